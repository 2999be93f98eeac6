// Stand-in for the Cast SDK's logger (shrunk name): a tag and formatted debug lines.
package lb;

import android.util.Log;
import java.util.Locale;

public class b_2 {
    public final String a;

    public b_2(String tag) {
        this.a = tag;
    }

    /** Logs a formatted debug line. */
    public void b(String format, Object... args) {
        Log.d(a, d(format, args));
    }

    /** Formats a message. */
    public String d(String format, Object... args) {
        return args.length == 0 ? format : String.format(Locale.ROOT, format, args);
    }
}
