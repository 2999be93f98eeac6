package participant;

import android.view.View;

import org.webrtc.SurfaceViewRenderer;

/**
 * The video of one call member: the remote stream it comes from (a conference SDK stream, or
 * null before it is subscribed) and the view it is shown on.
 */
public class MemberRenderer {
    public final Object stream;
    /** The view the video is shown on (null until bound). */
    public View view;

    public MemberRenderer(Object stream) {
        this.stream = stream;
    }

    /** Shows the member's video on view: the stream is attached to it. */
    public void bind(View view) {
        this.view = view;
        if (view instanceof SurfaceViewRenderer) {
            SurfaceViewRenderer target = (SurfaceViewRenderer) view;
            if (stream instanceof room.RemoteStream) {
                ((room.RemoteStream) stream).bindRenderer(target);
            } else if (stream instanceof rtcbase.RemoteStream) {
                ((rtcbase.RemoteStream) stream).attach(target);
            }
        }
    }
}
