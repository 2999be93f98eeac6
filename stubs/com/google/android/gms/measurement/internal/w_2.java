// Stand-in for a delayed runnable: after a too-short recording's message (CallbackAdapter.recordShort on a
// JCameraView), the recording is stopped and its file dropped.
package com.google.android.gms.measurement.internal;

import com.chat.video.camera.JCameraView;

import app.callback4.CallbackAdapter;

public class w_2 implements Runnable {
    public final Object target;
    public final long time;

    public w_2(Object target, long time) {
        this.target = target;
        this.time = time;
    }

    @Override
    public void run() {
        ((JCameraView) ((CallbackAdapter) target).target).machine.stopRecord(time, true);
    }
}
