// Stand-in for an androidx.core.app binder holder (obfuscated name): only the members this app calls.
package androidx.core.app;

import android.os.IBinder;

public interface q_2 {
    IBinder getBinder();
}
