// Stand-in for the Cast SDK's RemoteMediaClient: only its shared logger, which callers use to log.
package mediaclient;

public class MediaClient {
    /** The Cast logger: a tag and a message formatter. */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public String format(String message, Object... args) {
            return args.length == 0 ? message : String.format(message, args);
        }
    }

    public static final Logger LOGGER = new Logger("RemoteMediaClient");
}
