// Stand-in for Firebase datatransport's ClientMetrics (dropped-events report) result type.
package app.metrics;

import java.util.ArrayList;
import java.util.List;

public class DroppedEventsReport {
    public static int defaultCount = 0;

    public final List<Object> logSourceMetrics = new ArrayList<>();
}
