/*
 * Runs the ad-removal share from the options menu twice, first cancelled, then completed. Only the
 * completed share turns ads off, and the change lasts into a new start of the app. After that new
 * start, the menu item and the banner are gone.
 */
package com.example.sample.kidslearn.youtube.helper.branchIo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toolbar;

import com.example.sample.kidslearn.AdCounter;
import com.example.sample.kidslearn.AppRun;
import com.example.sample.kidslearn.DataStore;
import com.example.sample.kidslearn.youtube.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import youtube.kids.app.R;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private static boolean removeItemShown(HomeActivity home) {
        return ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_remove).isVisible();
    }

    /** Opens the share from the options item and answers the share sheet with the result. */
    private static void share(HomeActivity home, int result) {
        // The menu item starts ShareActivity. Robolectric only records the intent, so the activity
        // is then built from it by hand.
        shadowOf(home).clickMenuItem(R.id.action_remove);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        // The chooser wraps the send intent in EXTRA_INTENT, so its action is read from there.
        Intent sheet = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, sheet.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        // Delivers the answer to onActivityResult together with the request code of the recorded
        // start.
        shadowOf(activity).receiveResult(sheet, result, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharingRemovesAdsForGoodAndCancellingDoesNot() throws Exception {
        AppRun.reset();
        HomeActivity home = AppRun.start();
        assertTrue(removeItemShown(home));
        share(home, Activity.RESULT_CANCELED);
        assertTrue(AdCounter.adsEnabled);

        share(home, Activity.RESULT_OK);
        assertEquals("false", new DataStore(home).getString("ads"));
        assertFalse(AdCounter.adsEnabled);

        // reset clears the statics, so after this start the ads can only be off because of the
        // stored "ads" value.
        AppRun.reset();
        home = AppRun.start();
        assertFalse(AdCounter.adsEnabled);
        assertFalse(removeItemShown(home));
        assertEquals(View.GONE, home.findViewById(R.id.adBannerView).getVisibility());
    }
}
