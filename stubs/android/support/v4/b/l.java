package android.support.v4.b;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support Fragment, on the framework Fragment: the framework's callbacks are
 * handed to the short names that subclasses override, and the short calls to the framework's.
 */
public class l extends Fragment {

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onCreateOptionsMenu. */
    public void a(Menu menu, MenuInflater inflater) {
    }

    /** onResume. */
    public void p() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    @Override
    public void onResume() {
        p();
    }

    /** The activity. */
    public final Activity h() {
        return getActivity();
    }

    /** The arguments. */
    public final Bundle g() {
        return getArguments();
    }

    public void g(Bundle arguments) {
        setArguments(arguments);
    }

    /** Retain instance. */
    public void d(boolean retain) {
        setRetainInstance(retain);
    }

    /** Has options menu. */
    public void e(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }
}
