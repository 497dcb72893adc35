package com.bumptech.glide.load.resource.c;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.c.l;

/**
 * Loader that returns the given model as its own data, so nothing is fetched. Width and height are
 * ignored.
 */
class g implements l<com.bumptech.glide.b.a, com.bumptech.glide.b.a> {

    @Override
    public com.bumptech.glide.load.a.c<com.bumptech.glide.b.a> a(com.bumptech.glide.b.a model, int width, int height) {
        return new a(model);
    }

    /**
     * Wraps a value that already exists. That is why the cleanup and cancel hooks have no work to
     * do.
     */
    private static class a implements com.bumptech.glide.load.a.c {
        private final com.bumptech.glide.b.a a;

        public a(com.bumptech.glide.b.a value) {
            a = value;
        }

        public com.bumptech.glide.b.a a(g_2 priority) {
            return a;
        }

        @Override
        public void a() {
            // Do nothing.
        }

        @Override
        public Object b(g_2 priority) {
            return a(priority);
        }

        @Override
        public String b() {
            // String.valueOf turns a null d() result into the text "null" rather than throwing.
            return String.valueOf(a.d());
        }

        @Override
        public void c() {
            // Do nothing.
        }
    }
}
