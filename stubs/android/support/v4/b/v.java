package android.support.v4.b;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support FragmentTransaction: hands on to the framework FragmentTransaction.
 */
public class v {
    private final FragmentTransaction transaction;

    v(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replace. */
    public v a(int containerViewId, l fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** Custom animations. */
    public v a(int enter, int exit) {
        transaction.setCustomAnimations(enter, exit);
        return this;
    }

    /** Add to back stack. */
    public v a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commit. */
    public int b() {
        return transaction.commit();
    }
}
