// Stand-in for GMS cast LaunchOptions: only the members this app calls.
package com.google.android.gms.cast;

public class f_2 {
}
