package com.google.android.gms.ads;

/**
 * Stand-in for an ad request (no ad server), built with new c_2.a().a().
 */
public class c_2 {

    /** Builder. */
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
