/*
 * Gives each test the same starting point. reset clears the static ad state and points the API
 * base property at a local server. start drives StartActivity through its delay into HomeActivity.
 * idleUntil polls for results that show up between runs of the main loop.
 */
package com.example.sample.kidslearn;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.sample.kidslearn.youtube.HomeActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import youtubeapi.YouTubeApiServer;

/**
 * Starts the app under Robolectric as its launcher does, against the YouTube Data API stand-in.
 */
public final class AppRun {
    /**
     * Null until the first reset; later resets reuse the same server's base address instead of
     * starting another.
     */
    private static String apiBase;

    /**
     * A new process: the ad counter's statics, which outlive a test, back to their start values,
     * and the API pointed at the stand-in.
     */
    public static void reset() throws IOException {
        AdCounter.clickCount = 0;
        AdCounter.adsEnabled = true;
        AdCounter.adsRemoved = false;
        if (apiBase == null) {
            apiBase = YouTubeApiServer.start();
        }
        // Set again on every reset, because a test may replace the property, as the failed-request
        // test does with an unreachable port.
        System.setProperty("youtube.api.base", apiBase);
    }

    /** Launches StartActivity, waits out its delay and opens the activity that it starts. */
    public static HomeActivity start() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Moves the main looper's clock forward 3 ms so StartActivity's delayed launch runs;
        // StartActivityTest finds 2 ms already enough.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3));
        // Robolectric only records started activities, so the intent is taken here and
        // HomeActivity is built from it by hand.
        Intent next = shadowOf(start).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /** Runs the main loop until the condition holds, for at most five seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds with a 50 ms sleep give the five-second ceiling. If the condition never holds
        // the method simply returns, and the caller's assertions report the failure.
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
    }
}
