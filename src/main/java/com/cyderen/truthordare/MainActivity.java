package com.cyderen.truthordare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;

/**
 * Launcher: the player picks a gender and a game, which GetDetails_Activity reads as its "gender"
 * and "type" extras.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    // android:onClick of each game button; the buttons' tags hold the game types.
    public void play(View v) {
        RadioGroup gender=findViewById(R.id.gender);
        startActivity(new Intent(this,GetDetails_Activity.class)
                .putExtra("gender",(String)findViewById(gender.getCheckedRadioButtonId()).getTag())
                .putExtra("type",(String)v.getTag()));
    }
}
