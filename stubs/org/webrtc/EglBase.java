// Stand-in for WebRTC EglBase: only the members this app calls.
package org.webrtc;

public interface EglBase {
    interface Context {
        long getNativeEglContext();
    }

    Context getEglBaseContext();
}
