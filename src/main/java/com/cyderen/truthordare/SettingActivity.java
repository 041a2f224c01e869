package com.cyderen.truthordare;

import android.support.v7.app.AppCompatActivity;

/**
 * The settings screen opened from the game's menu; the manifest titles it Settings.
 */
public class SettingActivity extends AppCompatActivity {
}
