package com.bumptech.glide.load.a;

import com.bumptech.glide.g_2;

/**
 * Stand-in for Glide's data fetcher.
 */
public interface c<T> {
    /** Loads the data. */
    T b(g_2 priority);

    /** Cleans up. */
    void a();

    /** Id of the data. */
    String b();

    /** Cancels. */
    void c();
}
