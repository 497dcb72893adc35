package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Stand-in for the Branch SDK (no Branch server): one instance; a session opens with no referring
 * parameters and no error.
 */
public class Branch {
    private static Branch instance;

    /** Session callback. */
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static Branch getInstance() {
        return instance;
    }

    /** Opens a session. */
    public void initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        // Calls back before returning, with empty parameters; the SDK calls back later, after
        // reaching its server.
        callback.onInitFinished(new JSONObject(), null);
    }

    public void setIdentity(String userId) {
    }
}
