/*
 * Loads four Roboto typefaces from the app's assets into static fields that other classes read
 * directly. The fields stay null until an instance is constructed, and each new instance reloads
 * and replaces all four.
 */
package com.example.sample.kidslearn;

import android.content.Context;
import android.graphics.Typeface;

public class AppFonts {

    public static Typeface regular;
    public static Typeface thin;
    public static Typeface medium;
    public static Typeface light;


    /**
     * Static, so each constructor call replaces the context that loadFonts reads.
     */
    private static Context appContext;

    public AppFonts(Context context) {
        appContext = context;
        loadFonts();
    }

    private void loadFonts() {
        regular = Typeface.createFromAsset(appContext.getAssets(), "fonts/Roboto-Regular.ttf");
        thin = Typeface.createFromAsset(appContext.getAssets(), "fonts/Roboto-Thin.ttf");
        medium = Typeface.createFromAsset(appContext.getAssets(), "fonts/Roboto-Medium.ttf");
        light = Typeface.createFromAsset(appContext.getAssets(), "fonts/Roboto-Light.ttf");

    }
}
