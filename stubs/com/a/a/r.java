package com.a.a;

import com.android.volley.VolleyError;

/**
 * Stand-in for Volley's VolleyError: carries the message and cause of the error Volley gave.
 */
public class r extends VolleyError {
    public r(VolleyError error) {
        super(error.getMessage(), error);
    }
}
