package app.conference;

import android.view.View;

import java.util.Map;

import floatwindow.FloatWindow;

/**
 * Tap on the floating call window: closes the window (freeing its tag and, in video mode, the
 * renderer) so the call screen can be shown again.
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
    }
}
