/*
 * Keeps one BranchManager in a static field, tied to the last context passed in. start turns a
 * saved share result into the ad-free flag for the running process.
 */
package com.example.sample.kidslearn.youtube.helper.branchIo;

import android.content.Context;

import com.example.sample.kidslearn.AdCounter;
import com.example.sample.kidslearn.DataStore;

/**
 * Keeps the app's context for the ad removal that sharing earned: one instance for the
 * application that asks for it.
 */
public class BranchManager {
    private static BranchManager instance;
    private final Context context;

    private BranchManager(Context context) {
        this.context = context;
    }

    public static BranchManager getInstance(Context context) {
        // A different context replaces the instance, so the held context is always the one from
        // the latest call.
        if (instance == null || instance.context != context) {
            instance = new BranchManager(context);
        }
        return instance;
    }

    /**
     * Brings back a stored ad removal: an "ads" value containing "false" sets adsRemoved.
     */
    public static void start() {
        // start reads the static instance, so getInstance must have run first or this throws
        // NullPointerException. Any stored value that merely contains "false" counts.
        if (new DataStore(instance.context).getStringOrDefault("ads").contains("false")) {
            AdCounter.adsRemoved = true;
        }
    }
}
