// Stand-in for a map SDK internal auth client (obfuscated name): holds its context and callbacks.
package com.amap.api.mapcore.util;

import android.content.Context;

public class f5_2 {
    public Context a;
    public app.net.NetCallback j;
    public app.ui.listeners.UiCallback k;

    public e7_2 h(int kind) {
        return new e7_2(kind);
    }
}
