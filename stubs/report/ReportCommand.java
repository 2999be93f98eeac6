// Stand-in for a push SDK's report command: a report code and its parameters.
package report;

import java.util.HashMap;

public class ReportCommand {
    public final long code;
    public HashMap<String, String> params = new HashMap<>();

    public ReportCommand(long code) {
        this.code = code;
    }
}
