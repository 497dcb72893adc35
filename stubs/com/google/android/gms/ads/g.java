package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an interstitial ad (no ad server): a requested ad is loaded at once; a shown ad
 * closes on the next turn of the main loop, tells the listener, and must be loaded again.
 */
public class g {
    private boolean loaded;
    private a_2 listener;

    public g(Context context) {
    }

    /** Ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad. */
    public void a(c_2 request) {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Whether an ad is loading. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad. */
    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }
}
