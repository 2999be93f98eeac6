package app.conference;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Map;

import floatwindow.FloatWindow;
import rtc.p2p.CallActivity;

/**
 * Tap on the floating call window: closes the window (freeing its tag and, in video mode, the
 * renderer) and brings the call screen back.
 */
public final class AppDefaults implements View.OnClickListener {
    public final FloatingCallWindow window;
    public final boolean videoMode;

    public AppDefaults(FloatingCallWindow window, boolean videoMode) {
        this.window = window;
        this.videoMode = videoMode;
    }

    @Override
    public void onClick(View v) {
        Map<Object, Object> windows = kotlinx.serialization.json.internal.a_2.d;
        Object shown = windows == null ? null : windows.remove("default_float_window_tag");
        if (shown instanceof FloatWindow) ((FloatWindow) shown).hide();
        if (videoMode && window.renderer != null) window.renderer.release();
        Context context = v.getContext();
        context.startActivity(new Intent(context, CallActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
