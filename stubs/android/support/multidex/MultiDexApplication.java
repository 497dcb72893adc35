package android.support.multidex;

import android.app.Application;

/**
 * Stand-in for the multidex Application: the framework Application, as multidex needs no install
 * here.
 */
public class MultiDexApplication extends Application {
}
