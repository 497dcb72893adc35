/*
 * Holds one video's strings as plain mutable fields. Each field stays null until its setter runs.
 * Setters store values exactly as given, so a date keeps whatever format the caller built.
 */
package com.example.sample.kidslearn.youtube.helper;

/**
 * One video of a playlist, as PlaylistFragment reads it and VideoListAdapter shows it.
 */
public class VideoItem {
    private String title;
    /**
     * Display text, not a parsed date: the playlist tests expect "Mar 04, 2016 " with its trailing
     * space.
     */
    private String publishedDate;
    private String channelTitle;
    private String thumbnailUrl;
    private String videoId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
