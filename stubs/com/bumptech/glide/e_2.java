package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Glide's entry and request builder: hands with, load, placeholder, centerCrop,
 * crossFade and into on to Glide 3.7.0.
 */
public class e_2 {
    private final RequestManager manager;
    private DrawableRequestBuilder<String> request;

    private e_2(RequestManager manager) {
        this.manager = manager;
    }

    /** with. */
    public static e_2 b(Context context) {
        return new e_2(Glide.with(context));
    }

    /** load. */
    public e_2 a(String url) {
        request = manager.load(url);
        return this;
    }

    /** placeholder. */
    public e_2 a(int resId) {
        request = request.placeholder(resId);
        return this;
    }

    /** centerCrop. */
    public e_2 b() {
        request = request.centerCrop();
        return this;
    }

    /** crossFade. */
    public e_2 d() {
        request = request.crossFade();
        return this;
    }

    /** into. */
    public void a(ImageView view) {
        request.into(view);
    }
}
