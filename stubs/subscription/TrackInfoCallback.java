// Stand-in for the conference SDK subscribe callback of the meeting screen: keeps the subscription once it succeeds,
// logs a failure.
package subscription;

import android.util.Log;

import stream.ResultCallback;

public class TrackInfoCallback implements ResultCallback {
    public final Object controller;
    public final String streamId;
    public final Object stream;
    public final Object info;
    public final int kind;
    public Object subscription;

    public TrackInfoCallback(Object controller, String streamId, Object stream, Object info, int kind) {
        this.controller = controller;
        this.streamId = streamId;
        this.stream = stream;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        subscription = result;
    }

    @Override
    public void onFailure(androidx.security.crypto.c_2 error) {
        Log.e("TrackInfoCallback", "subscribe failed: " + streamId);
    }
}
