// Stand-in for the Google Cast SDK's Logger: a tag and a message formatter.
package castlog;

import java.util.Locale;

public class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(Locale.ROOT, format, args);
    }
}
