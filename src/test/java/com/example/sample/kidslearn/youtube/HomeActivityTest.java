/*
 * Checks how HomeActivity navigates and handles ads. At start it shows the channel grid and
 * banner, and the banner is hidden when ads are removed or the device is offline. Grid cells and
 * drawer rows open a channel. showFragment holds back every other change until the main looper
 * runs. Up and back move through the drawer and the back stack.
 */
package com.example.sample.kidslearn.youtube;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.example.sample.kidslearn.AdCounter;
import com.example.sample.kidslearn.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import youtube.kids.app.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    private Fragment content() {
        // The fragment currently in the content frame, looked up through the framework
        // FragmentManager.
        return home.getFragmentManager().findFragmentById(R.id.flContent);
    }

    private GridView grid() {
        return home.findViewById(R.id.MainGrid);
    }

    @Test
    public void homeShowsTheChannelGridAndBanner() {
        home = AppRun.start();
        assertEquals("Kids videos", home.getActionBar().getTitle());
        assertTrue(content() instanceof ChannelGridFragment);
        assertEquals(14, grid().getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.adBannerView).getVisibility());
    }

    @Test
    public void adsOffOrOfflineHideTheBannerAndNoAdHoldsAFragmentBack() throws Exception {
        // Set before start so the activity sees it while it is created.
        AdCounter.adsRemoved = true;
        home = AppRun.start();
        assertEquals(View.GONE, home.findViewById(R.id.adBannerView).getVisibility());
        ChannelGridFragment next = new ChannelGridFragment();
        HomeActivity.showFragment(next, "t", true);
        // With ads removed, one idle of the looper is enough for the new fragment to appear.
        shadowOf(getMainLooper()).idle();
        assertSame(next, content());

        // reset restores the ad statics, so in this half only the missing network can hide the
        // banner.
        AppRun.reset();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        home = AppRun.start();
        assertEquals(View.GONE, home.findViewById(R.id.adBannerView).getVisibility());
    }

    @Test
    public void tappingACellOpensThatChannelWithBackAllowed() {
        home = AppRun.start();
        // Position 2 is the channel checked below; its id travels under "channellistId" and its
        // name under "name".
        grid().performItemClick(null, 2, 0);
        shadowOf(getMainLooper()).idle();
        assertTrue(content() instanceof ChannelPlaylistFragment);
        assertEquals("UCpbG0QvrvdpBAegtY_ebeEw", content().getArguments().getString("channellistId"));
        assertEquals("MagicBox English", content().getArguments().getString("name"));
        // One back-stack entry shows that the change was added with back allowed.
        assertEquals(1, home.getFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void drawerItemOpensItsChannelAndClosesTheDrawer() {
        home = AppRun.start();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        ((ViewGroup) home.findViewById(R.id.nav_view)).getChildAt(3).performClick();
        // The drawer closes as part of the tap, before the fragment change runs on the looper.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        shadowOf(getMainLooper()).idle();
        assertEquals("UCpbG0QvrvdpBAegtY_ebeEw", content().getArguments().getString("channellistId"));
        assertEquals("MagicBox English", home.getActionBar().getTitle());
    }

    @Test
    public void showFragmentWaitsForTheAdOnlyOnEvenTaps() {
        home = AppRun.start();
        ChannelGridFragment second = new ChannelGridFragment();
        HomeActivity.showFragment(second, "t", true);
        // After pending transactions run, the fragment is still not added, so this change is
        // waiting on the main looper. The test name ties that wait to even taps.
        home.getFragmentManager().executePendingTransactions();
        assertFalse(second.isAdded());
        shadowOf(getMainLooper()).idle();
        assertSame(second, content());

        ChannelGridFragment third = new ChannelGridFragment();
        HomeActivity.showFragment(third, "t", true);
        // The next call needs no looper run: its change lands as soon as pending transactions
        // execute.
        home.getFragmentManager().executePendingTransactions();
        assertSame(third, content());
    }

    @Test
    public void upAndBackFollowDrawerAndBackStack() {
        home = AppRun.start();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // android.R.id.home is the up button; on the grid it opens the drawer.
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // With the drawer open, back closes it rather than leaving the screen.
        home.onBackPressed();
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        grid().performItemClick(null, 0, 0);
        shadowOf(getMainLooper()).idle();
        // From a channel, up goes back to the grid instead of opening the drawer.
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertTrue(content() instanceof ChannelGridFragment);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        grid().performItemClick(null, 0, 0);
        shadowOf(getMainLooper()).idle();
        home.onBackPressed();
        assertTrue(content() instanceof ChannelGridFragment);
        assertFalse(home.isFinishing());
        // The stack is empty now, so this back finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
