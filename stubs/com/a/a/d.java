package com.a.a;

import com.android.volley.DefaultRetryPolicy;

/**
 * Stand-in for Volley's DefaultRetryPolicy (timeout in ms, retries, backoff): Volley's own.
 */
public class d extends DefaultRetryPolicy {
    public d(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
