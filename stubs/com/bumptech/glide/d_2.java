// Stand-in for the obfuscated view-lookup helper the generated bindings call: only the members this app calls.
package com.bumptech.glide;

import android.view.View;

public final class d_2 {
    private d_2() {
    }

    /** Finds the view with this id under root (root included), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T e(int id, View root) {
        return (T) root.findViewById(id);
    }

    /** Error log line. */
    public static void a(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    /** Info log line. */
    public static void b(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
