package com.example.sample.kidslearn;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AppUtils extends Activity {
    static ProgressDialog progressDialog;

    //Hide progress dialog custom
    public static void hideProgress() {
        // Precondition: showProgress must have run first, or progressDialog is null.
        progressDialog.dismiss();
    }

    public static void showProgress(Context context, String progressText) {
        // Each call replaces the static reference, so hideProgress can only dismiss the latest
        // dialog.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("" + progressText);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Not cancelable, so the spinner stays up until hideProgress is called.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Requests a new interstitial ad if ads are enabled and the ad is not already loading or loaded
     */
    public static void loadInterstitial(InterstitialAd interstitialAd) {
        if (AdCounter.adsEnabled && interstitialAd != null && !interstitialAd.isLoading()) {
            if (!interstitialAd.isLoaded()) {
                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().build();
                // Load the interstitial ad.
                interstitialAd.loadAd(adRequest);
            }
        }

    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Null means there is no active network. A network can also be present but not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Base address of the YouTube Data API v3. The system property youtube.api.base points it at
     * another server.
     */
    public static String getApiBase() {
        return System.getProperty("youtube.api.base", "https://www.googleapis.com/youtube/v3/");
    }

    public static String getTodayDate(Context context) {

        //get current date time with Calendar()
        Calendar cal = Calendar.getInstance();
        System.out.println("Current time => " + cal.getTime());

        // Eight digits, year then month then day, taken from the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String formattedDate = dateFormat.format(cal.getTime());

        return formattedDate;

    }

    /**
     * Displays the loaded interstitial ad, or requests one if it is not loaded.
     */
    public static void showInterstitial(InterstitialAd interstitialAd) {
        // When isLoaded() is false, nothing is shown on this call; only a load is requested.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            loadInterstitial(interstitialAd);
        } else {
            interstitialAd.show();
        }
    }

}
