package ui;

import android.app.Activity;

/**
 * Base of the app's screens; its window manager gives the display metrics for dp conversion.
 */
public abstract class Request2 extends Activity {
}
