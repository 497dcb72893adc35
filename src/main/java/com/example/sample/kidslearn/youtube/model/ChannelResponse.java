/*
 * Holds the parsed items list. Gson leaves it null when the JSON has no items key.
 */
package com.example.sample.kidslearn.youtube.model;

import java.util.List;

/**
 * Gson model of the YouTube Data API's playlists response.
 */
public class ChannelResponse {
    private List<ChannelItem> items;

    public List<ChannelItem> getItems() {
        return items;
    }
}
