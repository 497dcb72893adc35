package android.support.v7.app;

import android.app.Activity;
import android.support.v4.b.q;
import android.widget.Toolbar;

/**
 * Stand-in for the support library's activity, on the framework Activity: its action bar, fragment
 * manager and toolbar calls hand on to the framework's.
 */
public class e extends Activity {

    /** Action bar. */
    public a f() {
        return new a(getActionBar());
    }

    /** Fragment manager. */
    public q e() {
        return new q(getFragmentManager());
    }

    /** Sets the toolbar as the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** As the support activity does, back pops the fragment back stack before the platform's back. */
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
