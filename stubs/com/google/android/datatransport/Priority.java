// Stand-in for datatransport Priority: only the members this app calls.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
