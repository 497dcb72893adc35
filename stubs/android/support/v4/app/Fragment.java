package android.support.v4.app;

/**
 * Stand-in for the support Fragment: the framework Fragment, whose callbacks and calls have the
 * same names. Glide 3.7.0 links against this class too.
 */
public class Fragment extends android.app.Fragment {
}
