// Stand-in for a shrunk string-builder helper: a builder started with the given text.
package com.canhub.cropper;

public final class c_2 {
    private c_2() {
    }

    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }
}
