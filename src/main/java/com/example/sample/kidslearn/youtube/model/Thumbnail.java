/*
 * One thumbnail's url as Gson reads it, or null if absent.
 */
package com.example.sample.kidslearn.youtube.model;

public class Thumbnail {
    private String url;

    public String getUrl() {
        return url;
    }
}
