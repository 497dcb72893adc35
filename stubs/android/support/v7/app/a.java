package android.support.v7.app;

import android.app.ActionBar;

/**
 * Stand-in for the support action bar: hands each call on to the framework ActionBar.
 */
public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Title. */
    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** Up indicator drawable. */
    public void a(int resId) {
        actionBar.setHomeAsUpIndicator(resId);
    }

    /** Show home as up. */
    public void b(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Home button enabled. */
    public void c(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }
}
