// Stand-in for the Firebase data-transport ClientMetrics report.
package metrics;

import java.util.List;

public final class MetricsReport {
    public final TimeWindow window;
    public final List<SourceMetrics> logSourceMetrics;
    public final GlobalStats globalMetrics;
    public final String appNamespace;

    public MetricsReport(TimeWindow window, List<SourceMetrics> logSourceMetrics, GlobalStats globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
