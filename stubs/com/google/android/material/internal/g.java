// Stand-in for a Material internal accessibility command (obfuscated name): performs its action on a view.
package com.google.android.material.internal;

import android.view.View;

public interface g {
    boolean performAction(View view);
}
