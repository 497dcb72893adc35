package com.example.sample.kidslearn;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.example.sample.kidslearn.youtube.helper.branchIo.BranchManager;
import com.google.android.gms.ads.MobileAds;

import io.branch.referral.Branch;

public class MyApplication extends MultiDexApplication {

    public static BranchManager branchManager;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, so this call happens before onCreate and before any other app
        // code.
        MultiDex.install(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();


        //Branch integration
        Branch.getAutoInstance(this);
        // Created after Branch.getAutoInstance(this) has run. Stored statically so other classes
        // can reach the same instance.
        branchManager = BranchManager.getInstance(this);

        // Initialize the Mobile Ads SDK with an AdMob App ID.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    }
}
