/*
 * Builds StartActivity under Robolectric after setting the music-stream volume. Checks that a low
 * volume is raised to 40 percent of the maximum and that a volume of 8 is kept. Also checks that
 * after its short delay the activity starts HomeActivity and finishes.
 */
package com.example.sample.kidslearn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import com.example.sample.kidslearn.youtube.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private AudioManager audio;

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    private StartActivity startWithVolume(int volume) {
        // The volume is set before the activity is built, because the assertions right after setup
        // show the change happens while it is created.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void splashRaisesLowVolumeThenOpensHome() {
        StartActivity start = startWithVolume(3);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The expected value uses the same float product and int cast; a maximum of 15, for
        // example, gives 15 * 0.40f = 6.
        assertEquals((int) (max * 0.40f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // 2 ms on the looper clock is enough for the delayed start to run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2));
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void volumeOfEightOrMoreIsLeftAlone() {
        // Only 8 itself is checked; higher volumes are not exercised.
        startWithVolume(8);
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
