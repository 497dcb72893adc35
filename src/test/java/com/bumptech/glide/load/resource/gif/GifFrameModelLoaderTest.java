/*
 * Checks under Robolectric that the fetcher returns the very decoder it was given and that its id
 * comes from the decoder's frame index after one advance.
 */
package com.bumptech.glide.load.resource.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.Priority;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.data.DataFetcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GifFrameModelLoaderTest {
    /** A 1x1 GIF of two frames. */
    private static final byte[] GIF = ("GIF89a\1\0\1\0\200\0\0\377\377\377\0\0\0"
            + "!\371\4\0\12\0\0\0,\0\0\0\0\1\0\1\0\0\2\2D\1\0"
            + "!\371\4\0\12\0\0\0,\0\0\0\0\1\0\1\0\0\2\2D\1\0;").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);

    @Test
    public void fetcherHandsBackTheDecoderWithItsFrameAsId() throws Exception {
        GifDecoder decoder = new GifDecoder(null);
        decoder.read(GIF);
        decoder.advance();
        // Width and height of 1 are passed only to satisfy the signature, since the loader ignores
        // them.
        DataFetcher<GifDecoder> fetcher = new GifFrameModelLoader().getResourceFetcher(decoder, 1, 1);
        // assertSame, not assertEquals: the data must be the identical instance, not an equal one.
        assertSame(decoder, fetcher.loadData(Priority.NORMAL));
        assertEquals("1", fetcher.getId());
    }
}
