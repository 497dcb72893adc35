/*
 * Opens a chooser for a plain-text share of the app's store link as soon as it is created. A
 * RESULT_OK answer is recorded in DataStore and AdCounter, and the activity finishes on any
 * answer.
 */
package com.example.sample.kidslearn.youtube.helper.branchIo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.sample.kidslearn.AdCounter;
import com.example.sample.kidslearn.DataStore;

/**
 * Shares the app with Android's share sheet. A share that comes back RESULT_OK removes the ads for
 * good.
 */
public class ShareActivity extends AppCompatActivity {
    private static final int REQUEST_SHARE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Videos for kids: https://play.google.com/store/apps/details?id="
                + getPackageName());
        startActivityForResult(Intent.createChooser(share, null), REQUEST_SHARE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SHARE && resultCode == RESULT_OK) {
            // The stored "ads" value is what lets a later process set adsRemoved again. The two
            // statics below cover only this process.
            new DataStore(this).putString("ads", "false");
            AdCounter.adsRemoved = true;
            AdCounter.adsEnabled = false;
        }
        // Runs on cancel too, so the activity never stays open once the sheet closes.
        finish();
    }
}
