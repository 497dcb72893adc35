package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's activity, on the framework Activity: its action bar, fragment
 * manager and toolbar calls hand on to the framework's.
 */
public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // This is never null, even with no framework bar, whereas the support method gives null.
        return new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    /** Sets the toolbar as the action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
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
