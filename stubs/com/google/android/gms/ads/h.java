package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK entry (no ad server): initializing has nothing to do.
 */
public class h {
    public static void a(Context context, String appId) {
    }
}
