package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener (no ad server).
 */
public abstract class AdListener {
    /**
     * This is the only callback here; the SDK's listener has more.
     */
    public void onAdClosed() {
    }
}
