// Stand-in for the Google Cast SDK's CastSession launch-result handling.
package cast;

import android.util.Log;

public class CastSessionHandle extends SessionHandle {
    public static void onTaskComplete(CastSessionHandle session, String operation, Object task) {
        Log.d("CastSession", operation + " completed for " + (session == null ? "no session" : session.sessionId));
    }
}
