// Stand-in for the ad service's listener: with no ad server, no ad loads and it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
