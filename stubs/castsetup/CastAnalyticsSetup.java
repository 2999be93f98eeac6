// Stand-in for the Google Cast SDK's analytics set-up state (context, API client, options, trackers).
package castsetup;

import android.content.Context;

public class CastAnalyticsSetup {
    public Context context;
    public castinternal.CastApiClient apiClient;
    public Object options;
    public Object eventTracker;
    public Object sessionStats;
}
