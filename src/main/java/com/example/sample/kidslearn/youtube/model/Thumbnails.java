/*
 * Maps the two thumbnail sizes that a playlist snippet carries.
 */
package com.example.sample.kidslearn.youtube.model;

import com.google.gson.annotations.SerializedName;

/**
 * The default and medium thumbnails of a playlist.
 */
public class Thumbnails {
    /**
     * The JSON key default is a Java keyword, so the field needs another name and this annotation
     * binds it.
     */
    @SerializedName("default")
    private Thumbnail defaultThumbnail;
    private Thumbnail medium;

    public Thumbnail getDefault() {
        return defaultThumbnail;
    }

    public Thumbnail getMedium() {
        return medium;
    }
}
