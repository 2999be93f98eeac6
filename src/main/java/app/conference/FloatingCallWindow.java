/*
 * Builds and shows the floating call overlay. It inflates the layout and shows either a remote
 * video renderer or a call-time view, then registers the time text with the shared CallManager. It
 * then creates a FloatWindow at three quarters of the screen width and 30% of the screen height.
 * The window is stored in a static map under one fixed tag, so a second show before the first is
 * removed throws IllegalArgumentException. Activity lifecycle events and close-system-dialog
 * broadcasts reach the window through a FloatLifecycle registered on the application context.
 */
package app.conference;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import com.chat.rtc.databinding.FloatingCallLayoutBinding;
import com.google.common.reflect.x_2;
import com.xiaomi.push.i0;

import app.chat.util.ChatCallbackDispatcher;
import app.misc2.CommonUtils;
import engine.EngineHolder;
import floatwindow.FloatLifecycle;
import floatwindow.FloatTouchListener;
import floatwindow.FloatWindow;
import floatwindow.FloatWindowBuilder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public final class FloatingCallWindow {

    public SurfaceViewRenderer renderer;
    /**
     * Held weakly, so callers must handle get() returning null once the view is collected.
     */
    public WeakReference timeViewRef;

    public final void showFloatingWindow(boolean videoMode) {
        x_2 taggedHolder = EngineHolder.instance;
        // The engine holder keeps the context weakly; if it has been collected this is null, and
        // LayoutInflater.from fails on it.
        Context context = (Context) ((WeakReference) taggedHolder.b).get();
        FloatingCallLayoutBinding binding = FloatingCallLayoutBinding.inflate(LayoutInflater.from(context));
        View root = binding.getRoot();
        final View timeView = binding.timeView;
        timeViewRef = new WeakReference<>(timeView);
        TextView textView = binding.timeTv;

        renderer = binding.surfaceView;

        if (videoMode) {
            PeerSession session = ManagerHolder.manager;
            // In video mode the renderer is shown only when a remote track exists and the call
            // type is 1; otherwise neither view's visibility is changed, and both keep their
            // layout defaults.
            if (session.remoteVideo != null && session.callType == 1) {
                renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                renderer.setEnableHardwareScaler(true);
                renderer.setZOrderMediaOverlay(true);
                // The renderer is initialised with the shared EGL context before the remote track
                // is attached to it.
                renderer.init(((EglBase) taggedHolder.c).getEglBaseContext(), null);
                session.remoteVideo.attachRenderer(renderer);
                timeView.setVisibility(View.GONE);
                renderer.setVisibility(View.VISIBLE);
            }
        } else {
            renderer.setVisibility(View.GONE);
            timeView.setVisibility(View.VISIBLE);
        }

        CallConfigHolder.defaults.register("floatingView", new TaggedCallback(textView, 0));

        context = (Context) ((WeakReference) taggedHolder.b).get();
        FloatWindowBuilder cfg = new FloatWindowBuilder();
        // This 300 ms is overwritten with 500 ms below, so the builder keeps 500.
        cfg.duration = 300L;
        cfg.context = context;
        cfg.view = root;
        // For example, a screen 1080 pixels wide gives a starting x of 810.
        cfg.x = (int) (CommonUtils.getScreenWidth(context) * 0.75f);
        // The screen size is fetched once and then cached in the static CommonUtils.screenSize.
        if (CommonUtils.screenSize == null) {
            Point pt = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(pt);
            CommonUtils.screenSize = pt;
        }
        // For example, a screen 2340 pixels tall gives a starting y of 702.
        cfg.y = (int) (CommonUtils.screenSize.y * 0.3f);
        BounceInterpolator bi = new BounceInterpolator();
        cfg.duration = 500L;
        cfg.interpolator = bi;
        cfg.desktopShow = true;
        cfg.stateListener = new ChatMsgItem(this, 0);

        // The static map of shown windows by tag is created lazily on first use.
        if (kotlinx.serialization.json.internal.a_2.d == null) kotlinx.serialization.json.internal.a_2.d = new HashMap<>();
        Map map = kotlinx.serialization.json.internal.a_2.d;
        if (map.containsKey("default_float_window_tag")) {
            throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
        } else {
            if (cfg.view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            FloatWindow window = new FloatWindow();
            window.firstShow = true;
            window.dragging = false;
            window.builder = cfg;
            window.floatView = new i0(context);
            FloatWindowBuilder cfgView = window.builder;
            ViewConfiguration viewConfiguration = ViewConfiguration.get(cfgView.context);
            // The scaled touch slop is stored on the window before FloatTouchListener is attached
            // to the view.
            window.touchSlop = viewConfiguration.getScaledTouchSlop();
            cfgView.view.setOnTouchListener(new FloatTouchListener(window));

            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.floatView.f;
            // The overlay sizes to its content.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            i0 iw = window.floatView;
            int x = cfg.x;
            int y = cfg.y;
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) iw.f;
            // With TOP|START gravity, lp.x and lp.y are offsets from the top-left corner. The same
            // coordinates are also stored in the float view's own a and b fields.
            lp.gravity = Gravity.TOP | Gravity.START;
            iw.a = x;
            lp.x = x;
            iw.b = y;
            lp.y = y;
            window.floatView.g = cfg.view;

            ChatCallbackDispatcher dispatcher = new ChatCallbackDispatcher(window, 24);
            FloatLifecycle lifeCallback = new FloatLifecycle();
            ++FloatLifecycle.count;
            lifeCallback.callback = dispatcher;
            lifeCallback.handler = new Handler();
            ((Application) context).registerActivityLifecycleCallbacks(lifeCallback);
            context.registerReceiver(lifeCallback, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));

            // The window is put into the map only after all setup above succeeds, so a failure
            // earlier leaves the tag free.
            map.put("default_float_window_tag", window);
        }

        // The click listener is built with the same videoMode flag the window was shown with.
        root.setOnClickListener(new AppDefaults(this, videoMode));
    }
}
