// Stand-in for androidx activity's edge-to-edge helper: lets the window draw behind the system bars.
package androidx.activity

import android.app.Activity
import android.os.Build

fun Activity.enableEdgeToEdge() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(false)
    }
}
