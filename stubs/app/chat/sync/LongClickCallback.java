// Stand-in for the push SDK's connection settings: the push host the connection is meant to use.
package app.chat.sync;

public class LongClickCallback {
    /** The host this connection should use; null until chosen. */
    public String host;

    /** The host used when none is chosen. */
    public static String defaultHost() {
        return "push.example";
    }
}
