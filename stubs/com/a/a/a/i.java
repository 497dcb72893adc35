package com.a.a.a;

import com.a.a.m;
import com.a.a.r;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

/**
 * Stand-in for Volley's StringRequest: Volley's own, with the listeners handed on.
 */
public class i extends StringRequest {
    public i(int method, String url, final m.b<String> listener, final m.a errorListener) {
        super(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.a(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.a(new r(error));
            }
        });
    }

    /** Retry policy. */
    public void a(com.a.a.d retryPolicy) {
        setRetryPolicy(retryPolicy);
    }
}
