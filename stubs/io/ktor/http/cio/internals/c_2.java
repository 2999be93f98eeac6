// Stand-in for ktor's char array builder (shrunk name): the characters and their count (g).
package io.ktor.http.cio.internals;

public class c_2 implements CharSequence {
    private final StringBuilder chars = new StringBuilder();
    public int g;

    public c_2 append(CharSequence s) {
        chars.append(s);
        g = chars.length();
        return this;
    }

    @Override
    public int length() {
        return g;
    }

    @Override
    public char charAt(int index) {
        // An index out of range throws StringIndexOutOfBoundsException in this stub, unlike ktor's
        // builder, which throws IllegalArgumentException.
        return chars.charAt(index);
    }

    public char get(int index) {
        return chars.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return chars.subSequence(start, end);
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
