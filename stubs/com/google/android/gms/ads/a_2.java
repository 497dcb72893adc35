package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener (no ad server).
 */
public abstract class a_2 {
    /** The ad was closed. */
    public void a() {
    }
}
