package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK entry (no ad server): initializing has nothing to do.
 */
public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
