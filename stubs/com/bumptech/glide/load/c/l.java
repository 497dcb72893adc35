package com.bumptech.glide.load.c;

import com.bumptech.glide.load.a.c;

/**
 * Stand-in for Glide's model loader: gives a fetcher for a model at a size.
 */
public interface l<T, Y> {
    c<Y> a(T model, int width, int height);
}
