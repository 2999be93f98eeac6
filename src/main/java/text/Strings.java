package text;

/** String joining helper. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b) {
        // A null a or b shows up as "null": concat(null, "x") gives "nullx".
        return String.valueOf(a) + b;
    }
}
