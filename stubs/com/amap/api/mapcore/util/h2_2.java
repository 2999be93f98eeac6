// Stand-in for a map SDK internal upload listener (obfuscated name): the content and its listener.
// Also the chat panel's recording helper: j(activity) checks the camera and microphone, then the
// permission callback opens the recorder for the chat in b.
package com.amap.api.mapcore.util;

import android.Manifest;

import androidx.fragment.app.f0_2;

import app.callback4.DispatchCallback;
import com.chat.base.utils.CommonUtils;
import com.funny.chat.R;

public class h2_2 {
    public final Object a;
    public Object b;
    /** The screen the helper is attached to (j). */
    public Object host;

    public h2_2(Object content, Object listener) {
        this.a = content;
        this.b = listener;
    }

    /** Attaches the helper to a screen and asks for the camera and microphone to record a video there. */
    public void j(Object activity) {
        this.host = activity;
        f0_2 screen = (f0_2) activity;
        String desc = String.format(screen.getString(R.string.recording_permissions_desc), screen.getString(R.string.app_name));
        CommonUtils.requestPermissions(new DispatchCallback(this, 0), screen, desc, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }
}
