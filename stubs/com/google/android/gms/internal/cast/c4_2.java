// Stand-in for a Google Cast internal value holder: only the members this app calls.
package com.google.android.gms.internal.cast;

public class c4_2 {
    public Object g;
}
