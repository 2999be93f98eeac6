// Stand-in for a Material internal window-insets callback marker: no members are called.
package com.google.android.material.internal;

public interface g {
}
