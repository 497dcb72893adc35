/*
 * Read-only Gson model whose fields are set by reflection; any key missing from the JSON leaves
 * its field null.
 */
package com.example.sample.kidslearn.youtube.model;

/**
 * A playlist's snippet: its title, views line and thumbnails.
 */
public class Snippet {
    private String title;
    /**
     * Kept as the string Gson reads, not as a number.
     */
    private String views;
    private Thumbnails thumbnails;

    public String getTitle() {
        return title;
    }

    public String getViews() {
        return views;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }
}
