/*
 * Gson fills id and snippet from one playlists item. getPlaylistId returns id unchanged, or null
 * when the key is absent.
 */
package com.example.sample.kidslearn.youtube.model;

/**
 * One playlist of a channel. The API puts the playlist's id under "id".
 */
public class ChannelItem {
    private String id;
    private Snippet snippet;

    public Snippet getSnippet() {
        return snippet;
    }

    public String getPlaylistId() {
        return id;
    }
}
