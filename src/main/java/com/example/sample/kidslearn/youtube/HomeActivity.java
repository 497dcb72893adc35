package com.example.sample.kidslearn.youtube;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.sample.kidslearn.AdCounter;
import com.example.sample.kidslearn.AppFonts;
import com.example.sample.kidslearn.AppUtils;
import com.example.sample.kidslearn.DataStore;
import com.example.sample.kidslearn.youtube.helper.branchIo.ShareActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;
import java.util.List;

import youtube.kids.app.R;

/**
 * The static fields below are set in onCreate and initViews. showFragment and replaceFragment
 * depend on them, so they work only after onCreate has run.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private static InterstitialAd adInterstitial;
    public static ActionBarDrawerToggle drawerToggle;
    public static AppCompatActivity activity;
    static FragmentManager fragmentManager;
    public static NavigationView navigationView;

    DataStore prefs;
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    RelativeLayout contentLayout;
    TextView shopName;
    Context context;


    boolean loaded = false;

    // Banner ad for bottom of display
    private AdView adBanner;

    /**
     * Paired by index with channelNames, so both lists must keep the same order and length. The
     * menu reaches only indexes 0 to 6.
     */
    List<String> channelIds = Arrays.asList(
            "UCbCmjCuTUZos6Inko4u57UQ",
            "UChz5aEi3dfrDVC8-YJsMUDA",
            "UCpbG0QvrvdpBAegtY_ebeEw",
            "UCsPF3cApzCohxPp5oKdoWSQ",
            "UCD5J4ItOaylKUCoOsUEvpTg",
            "UCBnZ16ahKA2DZ_T5W0FPUXg",
            "UCEYy1KBuTts141VQvscsdKw",
            "UCMYCx114VbdhQtU_Tz9dndA",
            "UCZi_0SXONQu-7gQzJ0eI0_w",
            "UCw7XzgDD1N1OiIX7h9N5BtA",
            "UCK9F8nycURBsR0YlrBsu1Ag",
            "UCu9MYfF0vosVcK38oNnnJxw",
            "UCxF9qkXorVgfL6EVnw9rsLQ",
            "UCs7on9W7SIbyO4f-Pb7lgbg");

    List<String> channelNames = Arrays.asList(
            "ABCkidTV - Nursery Rhymes",
            "T-Series Kids Hut",
            "MagicBox English",
            "CVS 3D rhymes",
            "Animals Rhymes",
            "ChuChu TV Nursery Rhymes",
            "Hazel Rabbit - Nursery Rhymes",
            "Come And Play",
            "TinyDreams Kids",
            "Rajshri Kids",
            "Jingle Toons",
            "Farmees - Kids 3D Nursery Rhymes TV And Baby Songs",
            "Rhymes for super kids",
            "APPUSERIES");


    /*
    Show required fragment and allow backstack
     */
    public static void showFragment(Fragment fragment, String fragmentName, Boolean page) {

        // The counter is global across screens. With the check below, an ad can appear only on
        // even counts: 2, 4, 6.
        AdCounter.clickCount = AdCounter.clickCount + 1;

        // ================================================================
        //  ADVERTISEMENT ***
        // ================================================================
        if (adInterstitial.isLoaded() && (AdCounter.clickCount % 2) == 0) {
            // This branch runs only when isLoaded() is true and the count is even. The fragment
            // swap is deferred to the listener below instead of happening now.
            AppUtils.showInterstitial(adInterstitial);
            // The fragment is replaced only when the listener's onAdClosed() is called. Until
            // then the current screen stays.
            showAdThenFragment(fragment, fragmentName, page);
        }
        // ================================================================
        //  else we do not show adds, and we will show the required fragment
        // ================================================================
        else
            replaceFragment(fragment, fragmentName, page);
    }

    static void replaceFragment(Fragment fragment, String fragmentName, Boolean page) {
        // Precondition: fragmentManager and activity are set, which happens in initViews.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.flContent, fragment, fragmentName);
        ft.setCustomAnimations(0, 0);
        // page is unboxed here, so it must not be null. The home grid passes false; channel and
        // playlist pages pass true.
        if (page == true) //allow back press
        {
            ft.addToBackStack(null);
            activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_back);
        } else {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            drawerToggle.syncState();
        }
        ft.commit();
    }


    private static void showAdThenFragment(final Fragment fragment, final String fragmentName, final Boolean page) {
        adInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Request the next interstitial, then show the fragment
                AppUtils.loadInterstitial(adInterstitial);
                replaceFragment(fragment, fragmentName, page);
            }
        });
    }


    private void initNavigationMenu() {
        Menu menu = navigationView.getMenu();
    }

    private void initViews() {
        // Assigning the toolbar object ot the view
        // and setting the the Action bar to our toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.flContent);
        // activity, prefs and fragmentManager are assigned here, before onCreate makes its first
        // showFragment call.
        activity = this;
        prefs = new DataStore(this);
        fragmentManager = getSupportFragmentManager();

        LayoutTransition layoutTransition = new LayoutTransition();
        contentLayout.setLayoutTransition(layoutTransition);

        // This local shadows the static navigationView, which onCreate assigns later.
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        View headerView = navigationView.getHeaderView(0);
        shopName = (TextView) headerView.findViewById(R.id.tvShopName);

        // Banner ad at bottom
        adBanner = (AdView) findViewById(R.id.adBannerView);

        AdRequest adRequestBottom = new AdRequest.Builder().build();
        // context must already be set; onCreate assigns it before calling initViews. When ads are
        // disabled or the device is offline, the banner is hidden and never requested.
        if (!AdCounter.adsEnabled || !AppUtils.isNetworkAvailable(context))
            adBanner.setVisibility(View.GONE);
        else
            adBanner.loadAd(adRequestBottom);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        Bundle bundle;
        bundle = new Bundle();
        // Handle navigation view item clicks here.
        int id = menuItem.getItemId();
        ChannelPlaylistFragment fragment = new ChannelPlaylistFragment();
        // Unmatched ids leave i at 0, so the first channel opens. Only the first seven channels
        // are reachable from the menu.
        int i = 0;

        switch (id) {
            case R.id.navPage1:
                i = 0;
                break;
            case R.id.navPage2:
                i = 1;
                break;
            case R.id.navPage3:
                i = 2;
                break;
            case R.id.navPage4:
                i = 3;
                break;
            case R.id.navPage5:
                i = 4;
                break;
            case R.id.navPage6:
                i = 5;
                break;
            case R.id.navPage7:
                i = 6;
                break;

        }

        bundle.putString("channellistId", channelIds.get(i));
        bundle.putString("name", channelNames.get(i));
        fragment.setArguments(bundle);
        // Counts toward the interstitial click counter like every other showFragment call.
        showFragment(fragment, "StoreSetupFragment", true);


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);


        return true;
    }

    /*
    Pressing up may either lead back along the backstack or to the drawer
     */
    public void handleUpNavigation() {
        // With an empty back stack the drawer opens. Otherwise super.onBackPressed() runs
        // directly, bypassing this class's onBackPressed.
        if (fragmentManager.getBackStackEntryCount() == 0)
            drawerLayout.openDrawer(Gravity.LEFT);
        else {
            // If there are entries in the back stack, take user back along the back stack
            // else let super() take care of things
            super.onBackPressed();
        }

    }

    /*
    Pressing back may close the drawer, go back along the backstack or exit the activity
     */
    @Override
    public void onBackPressed() {
        // If the drawer is open, press back to close the drawer
        if (drawerLayout.isDrawerOpen(Gravity.LEFT))
            drawerLayout.closeDrawer(Gravity.LEFT, true);

            // If there are entries in the back stack, take user back along the back stack
            // else let super() take care of things
        else if (fragmentManager.getBackStackEntryCount() > 0)
            super.onBackPressed();
        else {
            // Reached when the drawer is closed and there is nothing to go back to.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Fills the static fonts that PlaylistAdapter reads, so it must run before any list rows
        // are built.
        new AppFonts(this);
        context = this;
        // Create the interstitial ad and load it
        adInterstitial = new InterstitialAd(context);
        adInterstitial.setAdUnitId(context.getString(R.string.ad_ineter_id));
        AppUtils.loadInterstitial(adInterstitial);

        initViews();


        // Creates navigation drawer and button to open
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        HomeActivity.drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(drawerToggle);

        // Adds toolbar to activity
        setSupportActionBar(toolbar);
        // Relies on initViews having set the static activity to this instance.
        HomeActivity.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        HomeActivity.drawerToggle.syncState();

        getSupportActionBar().setHomeButtonEnabled(true);

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        // Insert the initial fragment only on first creation
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            ChannelGridFragment myFragment = new ChannelGridFragment();
            myFragment.setArguments(bundle);
            // This call also increments clickCount to 1. The user's first navigation then makes it
            // 2, which can show an ad.
            showFragment(myFragment, "StoreSetupFragment", false);
        }

        initNavigationMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_title_options, menu);
        // Hide the ads remove action if ads have been removed
        if (AdCounter.adsRemoved) {
            // Checked only when the menu is built. A later change to adsRemoved needs the menu
            // rebuilt to take effect.
            menu.findItem(R.id.action_remove).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                handleUpNavigation();
                break;

            case R.id.action_remove:

                startActivity(new Intent(this, ShareActivity.class));
                break;
        }
        // Returns true for every item, so ids handled by no case are still reported as consumed.
        return true;
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Android calls this two-argument overload only for activities that persist across
        // reboots. The one-argument form is a separate method.
        outState.putString("reload", "true");
        super.onSaveInstanceState(outState, outPersistentState);
    }

}
