// Stand-in for a Google cast future state holder: only the members this app calls.
package com.google.android.gms.internal.cast;

public class v3_2 {
    public volatile Object value;
}
