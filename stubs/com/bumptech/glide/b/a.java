package com.bumptech.glide.b;

import com.bumptech.glide.gifdecoder.GifDecoder;

/**
 * Stand-in for Glide's GIF decoder: Glide 3.7.0's own, with d() its current frame index.
 */
public class a extends GifDecoder {
    public a(BitmapProvider provider) {
        super(provider);
    }

    public int d() {
        return getCurrentFrameIndex();
    }
}
