/*
 * Opens the first channel of the home grid and checks its playlist list against the local API
 * server. It covers what the screen shows and stores, when the stored copy is reused, and the
 * toasts for no network and for a failed request. Each test starts from AppRun.reset and a fresh
 * HomeActivity, so the ad statics and the API base are the same going in.
 */
package com.example.sample.kidslearn.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toolbar;

import com.example.sample.kidslearn.AppRun;
import com.example.sample.kidslearn.AppUtils;
import com.example.sample.kidslearn.DataStore;
import com.example.sample.kidslearn.youtube.model.ChannelItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import youtube.kids.app.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelPlaylistFragmentTest {
    /**
     * The first grid cell's channel id. The response is cached in DataStore under this key, and
     * its date under the key plus "date".
     */
    private static final String CHANNEL = "UCbCmjCuTUZos6Inko4u57UQ";
    private HomeActivity home;
    private DataStore store;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        home = AppRun.start();
        store = new DataStore(home);
    }

    /**
     * Returns null when a toast came instead of a list, which the error tests assert.
     */
    private ListAdapter openFirstChannel() throws InterruptedException {
        ((GridView) home.findViewById(R.id.MainGrid)).performItemClick(null, 0, 0);
        // Waits for either outcome, a list adapter or a toast, so the error tests stop as soon as
        // the toast appears.
        AppRun.idleUntil(() -> ((ListView) home.findViewById(R.id.lvYoutube)).getAdapter() != null
                || ShadowToast.getTextOfLatestToast() != null);
        return ((ListView) home.findViewById(R.id.lvYoutube)).getAdapter();
    }

    private static String title(ListAdapter adapter, int position) {
        // The adapter's items are ChannelItem objects, so titles come straight from the parsed
        // snippet.
        return ((ChannelItem) adapter.getItem(position)).getSnippet().getTitle();
    }

    @Test
    public void channelListsItsPlaylistsAndCachesTheResponse() throws Exception {
        ListAdapter playlists = openFirstChannel();
        assertEquals(2, playlists.getCount());
        assertEquals("Alphabet Songs", title(playlists, 0));
        assertEquals("Counting Songs", title(playlists, 1));
        assertEquals("ABCkidTV - Nursery Rhymes", home.getActionBar().getTitle());
        // The cache holds the raw response JSON, so the second playlist's id appears in it quoted.
        assertTrue(store.getString(CHANNEL).contains("\"PLCountingSongs\""));
        assertEquals(AppUtils.getTodayDate(home), store.getString(CHANNEL + "date"));
        // A dialog was shown during the fetch and has been dismissed once the reply was handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The ad-removal item is visible on the playlists screen; PlaylistFragmentTest checks that
        // it is hidden on the video list.
        assertTrue(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_remove).isVisible());
    }

    @Test
    public void cacheIsReusedUntilItsDatePlus30IsBelowToday() throws Exception {
        String thumbnail = "{\"url\":\"http://localhost:1/t.jpg\"}";
        store.putString(CHANNEL, "{\"items\":[{\"id\":\"PLc\",\"snippet\":{\"title\":\"Cached\",\"thumbnails\":"
                + "{\"default\":" + thumbnail + ",\"medium\":" + thumbnail + "}}}]}");
        // Today's date makes the stored copy fresh, so no request runs and no dialog is ever
        // shown.
        store.putString(CHANNEL + "date", AppUtils.getTodayDate(home));
        ListAdapter cached = openFirstChannel();
        assertEquals("Cached", title(cached, 0));
        assertNull(ShadowDialog.getLatestDialog());

        // Back returns to the grid so that the next tap opens the channel again.
        home.onBackPressed();
        // Going by the test name, 20000101 plus 30 is still far below today, so the stored copy is
        // ignored and the server's playlists load instead.
        store.putString(CHANNEL + "date", "20000101");
        ListAdapter fetched = openFirstChannel();
        assertEquals("Alphabet Songs", title(fetched, 0));
    }

    @Test
    public void noNetworkAndNoCacheToastsNoConnection() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric's connectivity shadow reports being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // A fresh start leaves no cache, so nothing is listed and the adapter stays null.
        assertNull(openFirstChannel());
        assertEquals(home.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestToastsItsError() throws Exception {
        // Nothing listens on port 1, so the request fails and its exception message reaches the
        // toast.
        System.setProperty("youtube.api.base", "http://localhost:1/");
        assertNull(openFirstChannel());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        // The dialog is dismissed on failure as well as on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
