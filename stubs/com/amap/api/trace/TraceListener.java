// Stand-in for a map SDK trace listener.
package com.amap.api.trace;

import java.util.List;

public interface TraceListener {
    void onTraceProcessing(int lineId, int index, List points);

    void onFinished(int lineId, List points, int distance, int waitingTime);

    void onRequestFailed(int lineId, String message);
}
