// Stand-in for the Cast SDK's media channel result: a status and the kind of outcome.
package mediaclient;

import com.google.android.gms.common.api.Status;

public class MediaResult {
    public final Status status;
    public final int type;

    public MediaResult(Status status, int type) {
        this.status = status;
        this.type = type;
    }

    public Status getStatus() {
        return status;
    }
}
