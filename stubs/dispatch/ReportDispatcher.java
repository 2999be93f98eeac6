// Stand-in for the vivo push SDK's report sender: keeps sent reports in memory (no push service here).
package dispatch;

import java.util.ArrayList;
import java.util.List;

public final class ReportDispatcher {
    private static final ReportDispatcher INSTANCE = new ReportDispatcher();
    public final List<Object> sent = new ArrayList<>();

    public static ReportDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void send(Object report) {
        sent.add(report);
    }
}
