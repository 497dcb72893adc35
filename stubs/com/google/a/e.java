package com.google.a;

import com.google.gson.Gson;

/**
 * Stand-in for Gson: hands fromJson on to Gson.
 */
public class e {
    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
