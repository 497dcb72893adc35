package android.support.v4.b;

import android.app.FragmentManager;

/**
 * Stand-in for the support FragmentManager: hands on to the framework FragmentManager.
 */
public class q {
    private final FragmentManager manager;

    public q(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public v a() {
        return new v(manager.beginTransaction());
    }

    /** Back stack entry count. */
    public int c() {
        return manager.getBackStackEntryCount();
    }
}
