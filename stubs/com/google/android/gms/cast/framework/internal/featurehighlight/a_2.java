// Stand-in for the cast SDK's gesture listener (obfuscated a_2): a plain gesture listener tagged with its owner and kind.
package com.google.android.gms.cast.framework.internal.featurehighlight;

import android.view.GestureDetector;

public class a_2 extends GestureDetector.SimpleOnGestureListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
