/*
 * Splash screen that adjusts the volume, applies the ads setting, starts Branch and then hands off
 * to HomeActivity. On creation it sets the music stream to 40% of its maximum when the current
 * volume is below 8. Each time it starts, it opens a Branch session with the intent's link data
 * and turns ads off when the stored "ads" flag contains "false" or ads were removed. It then sets
 * the Branch identity to the device's Android ID and, after a short delay, opens HomeActivity and
 * finishes.
 */
package com.example.sample.kidslearn;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.example.sample.kidslearn.youtube.HomeActivity;
import com.example.sample.kidslearn.youtube.helper.branchIo.BranchManager;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

import youtube.kids.app.R;

public class StartActivity extends AppCompatActivity {


    /**
     * Milliseconds passed to postDelayed: 3 by default, or 2 once onStart finds ads enabled.
     */
    private int delayMillis = 3;
    DataStore dataStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        dataStore = new DataStore(this);

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int streamMusic = AudioManager.STREAM_MUSIC;
        int volume = am.getStreamVolume(streamMusic);
        Log.i("volume", "" + volume);

        int max = am.getStreamMaxVolume(streamMusic);
        float percentage = 0.40f;
        // Example: a maximum of 15 gives (int) (15 * 0.40) = 6.
        int targetVolume = (int) (max * percentage);
        if (volume < 8) {
            am.setStreamVolume(streamMusic, targetVolume, 0);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Stores the new intent so that later getIntent() calls, such as the one in onStart,
        // return its link data.
        this.setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Branch init
        Branch.getInstance().initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error != null) {
                    Log.i("MyApp", error.getMessage());
                }
            }
        }, this.getIntent().getData(), this);

        // Check SharedPrefs for the ads flag
        if (dataStore.getStringOrDefault("ads").contains("false") || AdCounter.adsRemoved)
            AdCounter.adsEnabled = false;

        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // onStart can clear adsEnabled above but never sets it back to true, so this check sees
        // the result of that step.
        if (AdCounter.adsEnabled) delayMillis = 2;

        // Set user identity to android_id
        Branch.getInstance().setIdentity(android_id);

        BranchManager.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(StartActivity.this, HomeActivity.class));
                // finish() takes the splash off the back stack, so pressing back in HomeActivity
                // does not return here.
                finish();
            }
        }, delayMillis);
    }
}
