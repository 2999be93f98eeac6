package app.chat.sync;

/** Token that replaces the caller's token in GSLB requests while the push config's override flag is on. */
public final class TokenOverride {
    private static volatile String token;

    private TokenOverride() {
    }

    public static void set(String value) {
        token = value;
    }

    public static String get() {
        return token;
    }
}
