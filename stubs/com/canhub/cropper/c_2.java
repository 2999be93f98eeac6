// Stand-in for a shrunk helper class: a string builder started with the given text (n), and an error for a list entry (g).
package com.canhub.cropper;

public final class c_2 {
    private c_2() {
    }

    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }

    /** The error raised for the entry at index of list: the entry cannot be handled where it was met. */
    public static RuntimeException g(int index, java.util.ArrayList list) {
        Object entry = list.get(index);
        return new ClassCastException("Unexpected entry " + (entry == null ? "null" : entry.getClass().getName()));
    }
}
