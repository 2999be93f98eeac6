// Stand-in for androidx MultiDexApplication: a plain Application (no multidex on this host).
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
