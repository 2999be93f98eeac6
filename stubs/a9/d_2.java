// Stand-in for a shrunk string-building helper (renamed package): joins parts into one string.
package a9;

public final class d_2 {
    private d_2() {
    }

    /** prefix followed by the number. */
    public static String f(int value, String prefix) {
        return prefix + value;
    }

    /** The three parts joined. */
    public static String k(String first, Object middle, String last) {
        return first + middle + last;
    }

    /** The three strings joined. */
    public static String D(String first, String second, String third) {
        return first + second + third;
    }
}
