// Stand-in for a material internal holder (obfuscated name): carries one value, e.
package com.google.android.material.internal;

public class n_2<T> {
    public Object e;
}
