// Stand-in for the androidx.activity activity base (obfuscated name): a plain Activity.
package androidx.activity;

import android.app.Activity;

public class q_2 extends Activity {
}
