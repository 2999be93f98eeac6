// Stand-in for GMS cast join options: only the members this app calls.
package com.google.android.gms.cast;

public class k_2 {
}
