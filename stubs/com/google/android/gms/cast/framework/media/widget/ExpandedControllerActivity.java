// Stand-in for the Cast SDK's expanded controller screen: a plain Activity.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;

public class ExpandedControllerActivity extends Activity {
}
