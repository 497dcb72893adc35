/*
 * Lets a GifDecoder act as both the model and the loaded data. getResourceFetcher wraps the
 * decoder in a fetcher whose loadData returns that same instance. The fetcher's id follows the
 * decoder's current frame, so the id changes whenever the decoder advances.
 */
package com.bumptech.glide.load.resource.gif;

import com.bumptech.glide.Priority;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Loader that returns the given model as its own data, so nothing is fetched. Width and height are
 * ignored.
 */
class GifFrameModelLoader implements ModelLoader<GifDecoder, GifDecoder> {

    @Override
    public DataFetcher<GifDecoder> getResourceFetcher(GifDecoder model, int width, int height) {
        // Each call makes a new fetcher around the same decoder reference, so every fetcher for
        // one model shares that decoder's frame position.
        return new GifFrameDataFetcher(model);
    }

    /**
     * Wraps a value that already exists. That is why the cleanup and cancel hooks have no work to
     * do.
     */
    private static class GifFrameDataFetcher implements DataFetcher<GifDecoder> {
        private final GifDecoder decoder;

        public GifFrameDataFetcher(GifDecoder value) {
            decoder = value;
        }

        @Override
        public GifDecoder loadData(Priority priority) {
            // Priority plays no part. The caller gets back its own decoder object, so advancing it
            // through this result also changes the id that getId gives.
            return decoder;
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public String getId() {
            // The id is the decoder's current frame index, as text.
            return String.valueOf(decoder.getCurrentFrameIndex());
        }

        @Override
        public void cancel() {
            // Do nothing.
        }
    }
}
