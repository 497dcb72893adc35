package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the drawer toggle: the drawer's listener, showing the drawer indicator on the
 * toolbar.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Toolbar toolbar;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDescription, int closeDescription) {
        this.toolbar = toolbar;
    }

    /** Syncs the drawer indicator. */
    public void syncState() {
        // Sets one fixed icon whatever the drawer's state, unlike the support toggle, whose
        // indicator follows the drawer.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
    }
}
