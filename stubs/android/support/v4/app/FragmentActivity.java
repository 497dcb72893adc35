package android.support.v4.app;

/**
 * Stand-in: Glide 3.7.0 links against this class; the app holds no such activity.
 */
public class FragmentActivity extends android.app.Activity {
}
