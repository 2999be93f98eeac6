// Stand-in for the Cast SDK's expanded controller screen: a plain Activity.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;

public class ExpandedControllerActivity extends Activity {
    /** Refreshes the controls for the media client; no cast session here, so nothing to show. */
    public void D(Object mediaClient) {
    }
}
