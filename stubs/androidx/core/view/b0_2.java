// Stand-in for androidx core's OnApplyWindowInsetsListener (obfuscated name).
package androidx.core.view;

import android.view.View;

public interface b0_2 {
    q2_2 x(View v, q2_2 insets);
}
