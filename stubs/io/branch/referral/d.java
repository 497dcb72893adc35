package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Stand-in for the Branch SDK (no Branch server): one instance; a session opens with no referring
 * parameters and no error.
 */
public class d {
    private static d instance;

    /** Session callback. */
    public interface f {
        void a(JSONObject referringParams, io.branch.referral.f error);
    }

    /** Auto instance. */
    public static d a(Context context) {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    /** The instance. */
    public static d a() {
        return instance;
    }

    /** Opens a session. */
    public void a(f callback, Uri data, Activity activity) {
        callback.a(new JSONObject(), null);
    }

    /** User identity. */
    public void a(String userId) {
    }
}
