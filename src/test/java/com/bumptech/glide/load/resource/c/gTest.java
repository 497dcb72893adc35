package com.bumptech.glide.load.resource.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.b.a;
import com.bumptech.glide.g_2;
import com.bumptech.glide.load.a.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class gTest {
    /** A 1x1 GIF of two frames. */
    private static final byte[] GIF = ("GIF89a\1\0\1\0\200\0\0\377\377\377\0\0\0"
            + "!\371\4\0\12\0\0\0,\0\0\0\0\1\0\1\0\0\2\2D\1\0"
            + "!\371\4\0\12\0\0\0,\0\0\0\0\1\0\1\0\0\2\2D\1\0;").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);

    @Test
    public void fetcherHandsBackTheDecoderWithItsFrameAsId() {
        a decoder = new a(null);
        decoder.read(GIF);
        decoder.advance();
        c<a> fetcher = new g().a(decoder, 1, 1);
        assertSame(decoder, fetcher.b(g_2.NORMAL));
        assertEquals("1", fetcher.b());
    }
}
