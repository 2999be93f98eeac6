// Stand-in for a push SDK's SharedPreferences.Editor helper: apply() writes asynchronously.
package spcache;

import android.content.SharedPreferences;

public final class EditorCompat {
    private EditorCompat() {
    }

    public static void apply(SharedPreferences.Editor editor) {
        if (editor != null) editor.apply();
    }
}
