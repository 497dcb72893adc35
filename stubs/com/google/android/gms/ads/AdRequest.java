package com.google.android.gms.ads;

/**
 * Stand-in for an ad request (no ad server), built with new AdRequest.Builder().build().
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
