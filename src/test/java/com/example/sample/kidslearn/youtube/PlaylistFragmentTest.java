/*
 * Opens the first channel's first playlist against the local API server and checks the video list.
 * It covers the list's entries and title, the daily cache, the toast for an item that can't be
 * read, and which video taps start the player at once and which wait.
 */
package com.example.sample.kidslearn.youtube;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toolbar;

import com.example.sample.kidslearn.AppRun;
import com.example.sample.kidslearn.AppUtils;
import com.example.sample.kidslearn.DataStore;
import com.example.sample.kidslearn.youtube.helper.VideoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import youtube.kids.app.R;

@RunWith(RobolectricTestRunner.class)
public class PlaylistFragmentTest {
    /**
     * The first playlist's id, used as the cache key and, with "date" appended, as the cache-date
     * key.
     */
    private static final String PLAYLIST = "PLAlphabetSongs";
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        home = AppRun.start();
    }

    private ListView list() {
        return home.findViewById(R.id.lvYoutube);
    }

    /** Opens the first channel, then taps its first playlist. */
    private ListAdapter openFirstPlaylist() throws InterruptedException {
        ((GridView) home.findViewById(R.id.MainGrid)).performItemClick(null, 0, 0);
        // First wait for the playlists list, then tap its first row through the row view's own
        // click.
        AppRun.idleUntil(() -> list().getAdapter() != null);
        list().getAdapter().getView(0, null, list()).performClick();
        // The same ListView is given a VideoListAdapter for the videos, so the wait checks its
        // type; a toast also ends the wait when loading fails.
        AppRun.idleUntil(() -> list().getAdapter() instanceof VideoListAdapter
                || ShadowToast.getTextOfLatestToast() != null);
        return list().getAdapter();
    }

    @Test
    public void playlistListsItsVideosWithoutThePrivateOne() throws Exception {
        ListAdapter videos = openFirstPlaylist();
        assertEquals("Alphabet Songs", home.getActionBar().getTitle());
        // Per the test name, the server's list also holds a private video, and three entries
        // remain once it is left out.
        assertEquals(3, videos.getCount());
        assertEquals("ABC Song", ((VideoItem) videos.getItem(0)).getTitle());
        assertEquals("Phonics Song", ((VideoItem) videos.getItem(1)).getTitle());
        // The trailing space is part of the date text the screen builds.
        assertEquals("Mar 04, 2016 ", ((VideoItem) videos.getItem(0)).getPublishedDate());
        assertEquals(AppUtils.getTodayDate(home), new DataStore(home).getString(PLAYLIST + "date"));
        // The ad-removal item is hidden on the video list.
        assertFalse(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_remove).isVisible());
    }

    @Test
    public void cacheOfYesterdayIsFetchedAgain() throws Exception {
        DataStore store = new DataStore(home);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        store.putString(PLAYLIST, "{\"items\":[]}");
        // Yesterday's yyyyMMdd date with an empty stored list: the expected 3 entries can only
        // come from a new fetch, so yesterday's copy is not reused.
        store.putString(PLAYLIST + "date", new SimpleDateFormat("yyyyMMdd").format(yesterday.getTime()));
        assertEquals(3, openFirstPlaylist().getCount());
    }

    @Test
    public void itemThatCannotBeReadIsToldNotHidden() throws Exception {
        DataStore store = new DataStore(home);
        // This item lacks fields the list needs. The screen must report that with a toast instead
        // of showing a shorter list.
        store.putString(PLAYLIST, "{\"items\":[{\"snippet\":{\"title\":\"Deleted video\","
                + "\"publishedAt\":\"2016-03-04T00:00:00Z\",\"channelTitle\":\"c\",\"thumbnails\":{}}}]}");
        store.putString(PLAYLIST + "date", AppUtils.getTodayDate(home));
        assertFalse(openFirstPlaylist() instanceof VideoListAdapter);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoTapStartsThePlayerAfterTheAdOnEvenTaps() throws Exception {
        // Called with null before any tap; after it, the first video tap below starts the player
        // at once and the next is held back.
        AppUtils.showInterstitial(null);
        ListAdapter videos = openFirstPlaylist();
        videos.getView(1, null, list()).performClick();
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(PLAYLIST, player.getStringExtra("playlist_id"));
        // start_index is the tapped row's position, and playlist_id is the playlist's id.
        assertEquals(1, player.getIntExtra("start_index", -1));

        videos.getView(2, null, list()).performClick();
        // No activity yet: this tap waits, and the player starts only after the looper idles.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertEquals(2, shadowOf(home).getNextStartedActivity().getIntExtra("start_index", -1));
    }
}
