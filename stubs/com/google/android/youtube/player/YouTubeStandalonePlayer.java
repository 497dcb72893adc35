package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the YouTube player's standalone playlist intent (no YouTube app here): an intent
 * for the YouTube app carrying the playlist and how to play it.
 */
public class YouTubeStandalonePlayer {
    public static Intent createPlaylistIntent(Activity activity, String developerKey,
                                              String playlistId, int startIndex, int startTimeMillis,
                                              boolean autoplay, boolean lightboxMode) {
        return new Intent("com.google.android.youtube.PLAY_PLAYLIST")
                .setPackage("com.google.android.youtube")
                .putExtra("developer_key", developerKey)
                .putExtra("playlist_id", playlistId)
                .putExtra("start_index", startIndex)
                .putExtra("start_time_millis", startTimeMillis)
                .putExtra("autoplay", autoplay)
                .putExtra("lightbox_mode", lightboxMode);
    }
}
