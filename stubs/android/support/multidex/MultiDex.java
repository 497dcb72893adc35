package android.support.multidex;

import android.content.Context;

/**
 * Stand-in for the multidex installer. On the JVM every class is already on one class path, so
 * installing secondary dex files has nothing to do.
 */
public final class MultiDex {
    /**
     * An empty body in this stub, unlike the library, which loads secondary dex files when the
     * runtime lacks native multidex support.
     */
    public static void install(Context context) {
    }
}
