/*
 * Routes Android Handler messages to one of many unrelated owners, chosen by the integer mode `a`
 * fixed at construction, with `b` holding the owner that each branch casts to its own type.
 * dispatchMessage handles mode 14 fully by itself. Every other mode goes through normal dispatch
 * into handleMessage, which switches on the mode. Each mode gives its own meaning to message.what,
 * so the same what value means different things in different modes. sendMessageAtTime adds the
 * caller's uid and pid to every message queued in mode 21, and the mode 21 branch of handleMessage
 * later reads them back.
 */
package android.support.v4.media.session;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;
import androidx.mediarouter.app.t0_2;
import androidx.mediarouter.media.MediaRouteProviderService;

import browser.ConnectTask;
import browser.ControllerInfo;
import browser.RemoveTask;
import browser.ResultTask;
import browserservice.BrowserServiceBinder;
import codec.KeyDecoder;
import command.CommandWorker;
import contextutil.ContextHelper;
import app.ui.binding.SettingsBinding;
import dispatch.ReportDispatcher;
import app.media2.ServiceHolder;
import jobs.PushJobService;
import logging.Logger2;
import pkgcheck.PackageChecker;
import pushutil.AppMeta;
import pushutil.DefaultKeys;
import pushutil.PushLog;
import pushutil.SecureKeys;
import report.ReportCommand;
import routing.ClientRecord;
import routing.ControlRequestCallback;
import routing.PlatformRouteProvider;
import app.media.route.RouteProvider;
import app.net.AppUtil;
import tracker.ConfigState;
import app.net.ErrorLogger;
import app.net.ExceptionReporter;
import verify.SignatureChecker;

import com.amap.api.mapcore.util.j6_2;
import com.amap.api.mapcore.util.k6;
import com.amap.api.mapcore.util.k8_2;
import com.amap.api.mapcore.util.m2_2;
import com.amap.api.mapcore.util.m8_2;
import com.amap.api.mapcore.util.p3_2;
import com.amap.api.mapcore.util.q5_2;
import com.amap.api.mapcore.util.q9_2;
import com.amap.api.mapcore.util.w8_2;
import com.amap.api.mapcore.util.x0_2;
import com.amap.api.mapcore.util.z0;
import com.amap.api.trace.TraceListener;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.autonavi.amap.mapcore.Inner_3dMap_locationOption;
import com.chat.uikit.setting.SettingActivity;
import com.google.android.gms.measurement.internal.o1_2;
import com.xiaomi.mipush.sdk.av;
import com.xiaomi.mipush.sdk.d_2;
import com.xiaomi.mipush.sdk.h_2;
import com.xiaomi.mipush.sdk.m_2;
import com.xiaomi.mipush.sdk.s_2;
import com.xiaomi.push.h1_2;
import com.xiaomi.push.service.XMPushService;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mode decides both how `b` is cast and which branch runs. `b` is cast without checks, so an
 * owner of the wrong type for its mode fails with ClassCastException on the first message that
 * reaches a branch using it.
 */
public final class r_2 extends Handler {
    /**
     * Mode selector, kept final so a handler never changes roles. Values without a branch in
     * handleMessage fall to the plain Handler behavior.
     */
    public final int a;
    /**
     * Owner object for the current mode. The looper-only and no-argument constructors leave it
     * null, and mode 21 treats a null owner as a signal to clear the queue.
     */
    public Object b;

    /**
     * No looper is passed, so Handler binds to the calling thread's looper and throws if that
     * thread has none.
     */
    public r_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    /**
     * Binds to the given looper, so messages for the owner run on that looper's thread whatever
     * thread sends them.
     */
    public r_2(Object obj, Looper looper, int i) {
        super(looper);
        this.a = i;
        this.b = obj;
    }

    /**
     * Sets no owner, so any branch that casts `b` sees null for this handler.
     */
    public r_2(Looper looper, int i) {
        super(looper);
        this.a = i;
    }

    /**
     * Mode 21 with no owner. Sends still get the uid and pid stamps, but handleMessage answers
     * every message by clearing the queue.
     */
    public r_2() {
        this.a = 21;
    }

    /**
     * Fixed to the main looper, so control-request callbacks for the provider always run on the
     * main thread.
     */
    public r_2(PlatformRouteProvider provider) {
        super(Looper.getMainLooper());
        this.a = 4;
        this.b = provider;
    }

    /**
     * Runs the task at once when the caller is already on this handler's looper thread, keeping it
     * synchronous there. From any other thread it is posted and runs after messages already
     * queued.
     */
    public void a(Runnable runnable) {
        if (Thread.currentThread() == getLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /**
     * Mode 14 is handled only here and never reaches a posted callback or handleMessage. Any other
     * mode keeps the standard dispatch order.
     */
    @Override
    public void dispatchMessage(Message message) {
        if (this.a == 14) {
            // In mode 14 only what 19 does anything, and every other message is dropped without
            // notice.
            if (message.what == 19) {
                // The string key comes in obj, and arg1 carries the ordinal of the operation to
                // act on.
                String str = (String) message.obj;
                int arg1 = message.arg1;
                // Holding the h_2 class lock keeps the checks and updates below atomic with
                // respect to other code that locks the same class.
                synchronized (h_2.class) {
                    // Nothing happens unless h returns true for this key.
                    if (h_2.b(((m_2) this.b).b).h(str)) {
                        // While a(str) is below 10 the resend path runs; otherwise j(str) is
                        // called instead.
                        if (h_2.b(((m_2) this.b).b).a(str) < 10) {
                            // Operations are tested in turn, and only the first whose ordinal
                            // equals arg1 and whose state c(...) reads "syncing" is passed to f,
                            // so each message calls f at most once. For example, arg1 equal to
                            // ENABLE_PUSH's ordinal with state "syncing" leads to f(str,
                            // ENABLE_PUSH, true, null).
                            av operation = av.DISABLE_PUSH;
                            if (operation.ordinal() == arg1 && "syncing".equals(h_2.b(((m_2) this.b).b).c(operation))) {
                                ((m_2) this.b).f(str, operation, true, null);
                            } else {
                                // The enable operation reuses the local variable and is checked
                                // only when the disable case did not match.
                                operation = av.ENABLE_PUSH;
                                if (operation.ordinal() == arg1 && "syncing".equals(h_2.b(((m_2) this.b).b).c(operation))) {
                                    ((m_2) this.b).f(str, operation, true, null);
                                } else {
                                    // Token operations pass false and the value s_2.c returns for
                                    // the matching d_2 kind, where the enable and disable
                                    // operations pass true and null.
                                    av tokenOperation = av.UPLOAD_HUAWEI_TOKEN;
                                    if (tokenOperation.ordinal() == arg1 && "syncing".equals(h_2.b(((m_2) this.b).b).c(tokenOperation))) {
                                        ((m_2) this.b).f(str, tokenOperation, false, s_2.c(((m_2) this.b).b, d_2.ASSEMBLE_PUSH_HUAWEI));
                                    } else {
                                        // Checked only when every earlier operation failed to
                                        // match both arg1 and the "syncing" state.
                                        tokenOperation = av.UPLOAD_FCM_TOKEN;
                                        if (tokenOperation.ordinal() == arg1 && "syncing".equals(h_2.b(((m_2) this.b).b).c(tokenOperation))) {
                                            ((m_2) this.b).f(str, tokenOperation, false, s_2.c(((m_2) this.b).b, d_2.ASSEMBLE_PUSH_FCM));
                                        } else {
                                            // Same pattern as the earlier token cases, with its
                                            // own d_2 kind.
                                            tokenOperation = av.UPLOAD_COS_TOKEN;
                                            if (tokenOperation.ordinal() == arg1 && "syncing".equals(h_2.b(((m_2) this.b).b).c(tokenOperation))) {
                                                ((m_2) this.b).f(str, tokenOperation, false, s_2.c(((m_2) this.b).b, d_2.ASSEMBLE_PUSH_COS));
                                            } else {
                                                // Last case. If it also fails, no f call is made,
                                                // but i(str) below still runs.
                                                tokenOperation = av.UPLOAD_FTOS_TOKEN;
                                                if (tokenOperation.ordinal() == arg1 && "syncing".equals(h_2.b(((m_2) this.b).b).c(tokenOperation))) {
                                                    ((m_2) this.b).f(str, tokenOperation, false, s_2.c(((m_2) this.b).b, d_2.ASSEMBLE_PUSH_FTOS));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs for every key whose a(str) is below 10, whether or not any
                            // branch called f.
                            h_2.b(((m_2) this.b).b).i(str);
                        } else {
                            // Reached once a(str) is 10 or more.
                            h_2.b(((m_2) this.b).b).j(str);
                        }
                    }
                }
            }
        } else {
            // Every mode other than 14 keeps normal dispatch, which reaches handleMessage unless
            // the message carries its own callback.
            super.dispatchMessage(message);
        }
    }

    /**
     * Each case casts `b` to the owner type its mode expects and reads message.what with that
     * mode's own meaning.
     */
    @Override
    public void handleMessage(Message message) {
        switch (this.a) {
            // Mode 0 acts only on what 1.
            case 0:
                if (message.what == 1) {
                    v_2 session;
                    t handlerOwner;
                    r_2 handler;
                    // The session, owner and handler are read under the owner's lock so they form
                    // one consistent snapshot, and the work that follows runs outside the lock.
                    synchronized (((t) this.b).a) {
                        session = (v_2) ((t) this.b).d.get();
                        handlerOwner = (t) this.b;
                        handler = handlerOwner.e;
                    }
                    // Skips the message when the weakly held session is gone, no longer points
                    // back to this owner, or the owner has no handler.
                    if (session != null && handlerOwner == session.b() && handler != null) {
                        // The controller info from obj is set only for the length of the
                        // a(session, handler) call and cleared to null right after it.
                        session.f((ControllerInfo) message.obj);
                        ((t) this.b).a(session, handler);
                        session.f(null);
                    }
                    return;
                }
                return;
            // Mode 1 on what 1 replaces the whole list with the one in obj, stamps the update
            // time, and tells the adapter to redraw.
            case 1:
                if (message.what == 1) {
                    androidx.mediarouter.app.e_2 chooserDialog = (androidx.mediarouter.app.e_2) this.b;
                    List list = (List) message.obj;
                    // The stored uptime records when the list last changed.
                    chooserDialog.n = SystemClock.uptimeMillis();
                    chooserDialog.j.clear();
                    chooserDialog.j.addAll(list);
                    chooserDialog.k.notifyDataSetChanged();
                    return;
                }
                return;
            // Mode 2 follows mode 1's steps on another dialog type and refreshes through k.a()
            // instead.
            case 2:
                if (message.what == 1) {
                    androidx.mediarouter.app.d0_2 routeDialog = (androidx.mediarouter.app.d0_2) this.b;
                    List list2 = (List) message.obj;
                    routeDialog.p = SystemClock.uptimeMillis();
                    routeDialog.j.clear();
                    routeDialog.j.addAll(list2);
                    routeDialog.k.a();
                    return;
                }
                return;
            // Mode 3 calls l() on what 1. On what 2 it clears w before calling m(), but only when
            // w is set, so a repeated what 2 does nothing.
            case 3: {
                t0_2 controller = (t0_2) this.b;
                int what = message.what;
                if (what == 1) {
                    controller.l();
                    return;
                } else if (what == 2 && controller.w != null) {
                    controller.w = null;
                    controller.m();
                    return;
                } else {
                    return;
                }
            }
            // Mode 4 answers control requests. arg1 carries the request id, obj carries the result
            // bundle, and an optional "error" string sits in the message data.
            case 4: {
                int what = message.what;
                int requestId = message.arg1;
                Object result = message.obj;
                // peekData returns null instead of creating an empty bundle when no data is
                // attached, so the error text may be null.
                Bundle peekData = message.peekData();
                PlatformRouteProvider provider = (PlatformRouteProvider) this.b;
                ControlRequestCallback callback = (ControlRequestCallback) provider.pendingCallbacks.get(requestId);
                // An unknown or already answered id is only logged.
                if (callback == null) {
                    Log.w("MR2Provider", "Pending callback not found for control request.");
                    return;
                }
                // The callback is removed before any what value is checked, so each id is answered
                // at most once. A what other than 3 or 4 uses up the callback without notifying
                // it.
                provider.pendingCallbacks.remove(requestId);
                String string;
                // what 3 means success and goes to onResult. what 4 means failure and goes to
                // onError with the error text and the bundle.
                if (what != 3) {
                    if (what != 4) {
                        return;
                    }
                    if (peekData != null) {
                        string = peekData.getString("error");
                    } else {
                        string = null;
                    }
                    callback.onError(string, (Bundle) result);
                    return;
                }
                callback.onResult((Bundle) result);
                return;
            }
            // Mode 5 on what 1 clears the pending-descriptor flag and reports the current
            // descriptor when a callback is set. On what 2 it clears the pending-discovery flag
            // and delivers the current discovery request.
            case 5: {
                RouteProvider routeProvider = (RouteProvider) this.b;
                int what = message.what;
                if (what == 1) {
                    // The flag is cleared before the callback runs, and the report is skipped when
                    // no callback is set.
                    routeProvider.pendingDescriptorChange = false;
                    com.bumptech.glide.c_2 providerCallback = routeProvider.callback;
                    if (providerCallback != null) {
                        providerCallback.x(routeProvider, routeProvider.descriptor);
                        return;
                    }
                    return;
                } else if (what != 2) {
                    return;
                } else {
                    routeProvider.pendingDiscoveryChange = false;
                    routeProvider.deliverDiscoveryRequest(routeProvider.discoveryRequest);
                    return;
                }
            }
            // Mode 6 on what 1 receives the client Messenger whose binder died.
            case 6:
                if (message.what == 1) {
                    MediaRouteProviderService mediaRouteProviderService = (MediaRouteProviderService) this.b;
                    androidx.viewpager2.adapter.d_2 clients = mediaRouteProviderService.e;
                    // c returns the client's index, and a negative value means the client is
                    // already gone, so a second notice for the same client does nothing.
                    int index = clients.c((Messenger) message.obj);
                    if (index >= 0) {
                        // The record is taken out of the list first and then disposed. The log
                        // line is written only while the static debug flag is on.
                        ClientRecord clientRecord = (ClientRecord) ((ArrayList) clients.c).remove(index);
                        if (MediaRouteProviderService.f) {
                            Log.d("MediaRouteProviderSrv", clientRecord + ": Binder died");
                        }
                        clientRecord.dispose();
                        return;
                    }
                    return;
                }
                return;
            // Mode 7 passes only offline-city objects found in obj on to the listener `d`. Other
            // objects, or a missing listener, end the message, and any Throwable is printed
            // instead of escaping the looper.
            case 7:
                try {
                    message.getData();
                    Object obj = message.obj;
                    if (obj instanceof com.amap.api.mapcore.util.r_2) {
                        com.amap.api.mapcore.util.r_2 offlineCity = (com.amap.api.mapcore.util.r_2) obj;
                        offlineCity.getCity();
                        offlineCity.getcompleteCode();
                        offlineCity.getState();
                        com.amap.api.mapcore.util.u_2 listener = ((com.amap.api.mapcore.util.v_2) this.b).d;
                        if (listener != null) {
                            listener.a(offlineCity);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            // Mode 8 runs the base handling first, then passes arg1 and arg2 with the owner to
            // p3_2.a. Exceptions are printed and go no further.
            case 8: {
                super.handleMessage(message);
                int arg1 = message.arg1;
                int arg2 = message.arg2;
                try {
                    p3_2.a((p3_2) this.b, arg1, arg2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Mode 9 passes trace results to the listener. The line id comes from the "lineID"
            // data key, and getInt gives 0 when that key is missing.
            case 9:
                try {
                    if ((TraceListener) this.b != null) {
                        Bundle data = message.getData();
                        if (data != null) {
                            int lineId = data.getInt("lineID");
                            // what 100 reports progress with arg1 and the point list. what 101
                            // reports completion with the list, arg1 and arg2. what 102 reports
                            // failure with the text in obj. Other what values are ignored.
                            switch (message.what) {
                                case 100:
                                    ((TraceListener) this.b).onTraceProcessing(lineId, message.arg1, (List) message.obj);
                                    break;
                                case 101:
                                    ((TraceListener) this.b).onFinished(lineId, (List) message.obj, message.arg1, message.arg2);
                                    break;
                                case 102:
                                    ((TraceListener) this.b).onRequestFailed(lineId, (String) message.obj);
                                    break;
                                default:
                                    break;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    return;
                }
            // Mode 10 does nothing while the static flag k6.f is set. Otherwise it builds the task
            // once, caches it in owner.c, and hands that same task to m2_2.d().j on each message.
            case 10: {
                k6 owner = (k6) this.b;
                super.handleMessage(message);
                if (!k6.f) {
                    if (owner.c == null) {
                        x0_2 delegate = owner.b;
                        Reference reference = owner.a;
                        Context context;
                        // The context is null when the owner holds no reference or the reference
                        // has been cleared, and then the task gets no context reference.
                        if (reference == null) {
                            context = null;
                        } else {
                            context = (Context) reference.get();
                        }
                        // The task holds only weak references to the delegate and the context, so
                        // caching it on the owner does not keep either one alive.
                        j6_2 task = new j6_2(0);
                        task.e = null;
                        task.g = null;
                        task.e = new WeakReference<>(delegate);
                        if (context != null) {
                            task.g = new WeakReference<>(context);
                        }
                        owner.c = task;
                    }
                    m2_2.d().j(owner.c);
                    return;
                }
                return;
            }
            // Mode 11 on what 1 fetches one location, passes it on, and logs any Throwable through
            // k8_2.a instead of throwing.
            case 11:
                if (message.what == 1) {
                    w8_2 locationService = (w8_2) this.b;
                    try {
                        boolean batterySaving = locationService.i.getLocationMode()
                                .equals(Inner_3dMap_locationOption.Inner_3dMap_Enum_LocationMode.Battery_Saving);
                        Inner_3dMap_location location = null;
                        // In battery-saving mode, a provider that is still active (g) is reset and
                        // its updates are removed. The reset clears d, so the fresh-fix reuse
                        // below cannot apply during the same call.
                        if (batterySaving && locationService.g) {
                            m8_2 provider = locationService.b;
                            provider.e = false;
                            provider.d = false;
                            provider.c = 0L;
                            provider.f = null;
                            LocationManager locationManager = provider.b;
                            if (locationManager != null) {
                                locationManager.removeUpdates(provider.i);
                            }
                            locationService.g = false;
                        }
                        m8_2 gpsProvider = locationService.b;
                        // a fix younger than ten seconds is reused
                        if (gpsProvider.d && SystemClock.elapsedRealtime() - gpsProvider.c <= 10000L) {
                            // For example, a fix time c of 50000 ms and a current elapsedRealtime
                            // of 58000 ms give 8000, which is within 10000, so b.b() supplies the
                            // location.
                            location = locationService.b.b();
                        } else {
                            // A stale fix clears the stored location f. Any mode other than
                            // Device_Sensors then asks the c source, and Device_Sensors mode
                            // leaves the location null.
                            if (gpsProvider.d) {
                                gpsProvider.f = null;
                            }
                            if (!locationService.i.getLocationMode()
                                    .equals(Inner_3dMap_locationOption.Inner_3dMap_Enum_LocationMode.Device_Sensors)) {
                                location = locationService.c.b();
                            }
                        }
                        // The result goes out as what 1 only when both the target handler f and
                        // the location exist. a(location) below still runs even when the location
                        // is null.
                        if (!(null == locationService.f || null == location)) {
                            Message obtain = Message.obtain();
                            obtain.obj = location;
                            obtain.what = 1;
                            locationService.f.sendMessage(obtain);
                        }
                        locationService.a(location);
                        return;
                    } catch (Throwable th3) {
                        k8_2.a(th3, "LocationService", "doGetLocation");
                        return;
                    }
                }
                return;
            // Mode 12 selects a map control by what, from 0 to 6. Each case reads the owner's
            // current field, not a value in the message, so the latest setting applies when the
            // message is handled.
            case 12:
                if (message != null) {
                    q9_2 uiSettings = (q9_2) this.b;
                    x0_2 mapDelegate = uiSettings.a;
                    // Without a map delegate the message is dropped. Throwables from the delegate
                    // are logged through q5_2.h.
                    if (mapDelegate != null) {
                        try {
                            switch (message.what) {
                                case 0:
                                    mapDelegate.showZoomControlsEnabled(uiSettings.g);
                                    return;
                                case 1:
                                    mapDelegate.showScaleEnabled(uiSettings.i);
                                    return;
                                case 2:
                                    mapDelegate.showCompassEnabled(uiSettings.h);
                                    return;
                                case 3:
                                    mapDelegate.showMyLocationButtonEnabled(uiSettings.e);
                                    return;
                                case 4:
                                    mapDelegate.showIndoorSwitchControlsEnabled(uiSettings.m);
                                    return;
                                case 5:
                                    mapDelegate.showLogoEnabled(uiSettings.j);
                                    return;
                                case 6:
                                    mapDelegate.refreshLogo();
                                    return;
                                default:
                                    return;
                            }
                        } catch (Throwable th4) {
                            q5_2.h("UiSettingsDelegateImp", "handleMessage", th4);
                            return;
                        }
                    }
                    return;
                }
                return;
            // Mode 13 ignores every message.
            case 13:
                return;
            // Mode 15 delivers a command intent from obj to a receiver class in this app.
            // reportCode starts at 2151 and is lowered to 0 only when delivery should go ahead.
            // The other codes are sent as a report instead.
            case 15: {
                CommandWorker worker = (CommandWorker) this.b;
                Intent intent = (Intent) message.obj;
                if (intent != null) {
                    Context workerContext = (Context) worker.context;
                    if (workerContext != null) {
                        String packageName = workerContext.getPackageName();
                        int reportCode = 2151;
                        // commands for the command service must pass the security check first
                        boolean secure = true;
                        if (!TextUtils.isEmpty(worker.workerName) && worker.workerName.contains("CommandService")) {
                            secure = false;
                            boolean decryptOk = true;
                            // The "security_avoid_pull" extra is Base64-decoded and decrypted with
                            // the stored key and IV, falling back to the default key or IV when
                            // either is missing or empty. It passes only when the plain text
                            // equals the package string.
                            String avoidPull = intent.getStringExtra("security_avoid_pull");
                            if (!TextUtils.isEmpty(avoidPull)) {
                                try {
                                    SecureKeys keys = SecureKeys.get((Context) worker.context);
                                    byte[] key = (byte[]) keys.key;
                                    String keyText = kotlin.collections.c0_2.a(key == null || key.length <= 0
                                            ? DefaultKeys.getInstance().getKey() : key);
                                    byte[] iv = (byte[]) keys.iv;
                                    byte[] plain = kotlin.collections.c0_2.b(keyText,
                                            kotlin.collections.c0_2.a(iv == null || iv.length <= 0
                                            ? DefaultKeys.getInstance().getIv() : iv), Base64.decode(avoidPull, Base64.NO_WRAP));
                                    String decrypted = new String(plain, "utf-8");
                                    if (!"com.vivo.pushservice".equals(decrypted)) {
                                        PushLog.error("CommandWorker", "!decrypt.equals, so decrypt == ".concat(decrypted));
                                        decryptOk = false;
                                    }
                                } catch (Exception e) {
                                    PushLog.error("CommandWorker", "checkIntentIsSecurity Exception: " + e.getMessage());
                                    decryptOk = false;
                                }
                            } else {
                                // A missing extra fails the check at once, with no attempt to
                                // decrypt.
                                PushLog.error("CommandWorker", "checkIntentIsSecurityTextUtils.isEmpty");
                                decryptOk = false;
                            }
                            // After decryption succeeds, the service's "verification_status" meta
                            // value decides the next step. Any value other than "1", including a
                            // missing one read as an empty string, passes without a signature.
                            if (decryptOk) {
                                Object status = AppMeta.getMetaValue((Context) worker.context, "com.vivo.pushservice",
                                        "verification_status");
                                String statusText;
                                if (status != null) {
                                    statusText = status.toString();
                                } else {
                                    statusText = "";
                                }
                                PushLog.info("CommandWorker",
                                        " \u914d\u7f6e\u7684\u9a8c\u7b7e\u53c2\u6570 = ".concat(String.valueOf(statusText)));
                                if (!TextUtils.equals(statusText, "1")) {
                                    secure = true;
                                } else {
                                    // When the status is "1", both the signature extra and the
                                    // public key extra must be present. The intent passes only
                                    // when h on the package bytes, the decoded key and the
                                    // Base64-decoded signature returns true.
                                    String signature = intent.getStringExtra("security_avoid_pull_rsa");
                                    String publicKey = intent.getStringExtra("security_avoid_rsa_public_key");
                                    if (!TextUtils.isEmpty(signature) && !TextUtils.isEmpty(publicKey)) {
                                        try {
                                            if (((z0) SignatureChecker.get((Context) worker.context).helper)
                                                    .h("com.vivo.pushservice".getBytes("UTF-8"),
                                                    KeyDecoder.decode(publicKey), Base64.decode(signature, Base64.NO_WRAP))) {
                                                PushLog.info("CommandWorker", " RSA\u9a8c\u7b7e\u901a\u8fc7  ");
                                                secure = true;
                                            }
                                        } catch (Exception e) {
                                            PushLog.error("CommandWorker", "checkIntentIsSecurity Exception: " + e.getMessage());
                                        }
                                        if (!secure) {
                                            PushLog.info("CommandWorker", " RSA\u9a8c\u7b7e \u4e0d\u901a\u8fc7  ");
                                        }
                                    } else {
                                        PushLog.error("CommandWorker", "!decrypt.equals, so securityContent == " + signature
                                                + " or publickKey isempty ");
                                    }
                                }
                            }
                            // For example, a CommandService intent without "security_avoid_pull"
                            // leaves secure false, keeps code 2151, and produces only a report.
                            if (!secure) {
                                PushLog.error("CommandWorker", " !checkIntentIsSecurity(intent)");
                            }
                        }
                        if (secure) {
                            String receiverPackage = ((Context) worker.context).getPackageName();
                            try {
                                // Only the command type "reflect_receiver" moves on. Any other or
                                // missing type is logged and keeps its current code.
                                String commandType = intent.getStringExtra("command_type");
                                if (TextUtils.isEmpty(commandType) || !commandType.equals("reflect_receiver")) {
                                    PushLog.error("CommandWorker",
                                            "commandTypeStr is not satisfy == ".concat(String.valueOf(commandType)));
                                } else {
                                    int command = intent.getIntExtra("command", -1);
                                    // The method id is read from "command", or from "method" when
                                    // "command" is missing or negative, with -1 as the default for
                                    // both.
                                    int methodId = command < 0 ? intent.getIntExtra("method", -1) : command;
                                    // A message method aimed at a package that has a receiver for
                                    // the receive action, on a setup that does not support that
                                    // method, gives code 2153.
                                    if (CommandWorker.messageMethods.contains(methodId)
                                            && PackageChecker.hasReceiver((Context) worker.context, receiverPackage,
                                            "com.vivo.pushclient.action.RECEIVE")
                                            && !PackageChecker.isMessageMethodSupported((Context) worker.context)) {
                                        PushLog.error("CommandWorker", "METHOD_ON_MESSAGE is not support");
                                        reportCode = 2153;
                                    } else {
                                        String action = intent.getAction();
                                        // The receiver class name is cached on the worker and
                                        // looked up only while it is still empty. If the lookup
                                        // fails, the intent is broadcast to the package and code
                                        // 2152 is set.
                                        if (TextUtils.isEmpty(worker.receiverClass)
                                                && TextUtils.isEmpty(worker.receiverClass = CommandWorker.findReceiver(
                                                (Context) worker.context, receiverPackage, action))) {
                                            PushLog.info("CommandWorker", " reflectReceiver error: receiver for: " + action
                                                    + " not found, package: " + receiverPackage);
                                            intent.setPackage(receiverPackage);
                                            ((Context) worker.context).sendBroadcast(intent);
                                            reportCode = 2152;
                                        } else {
                                            reportCode = 0;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                PushLog.exception("CommandWorker", e);
                                // An exception while checking the command sets code 0, so the call
                                // falls through to the reflective delivery below rather than
                                // sending a report.
                                reportCode = 0;
                            }
                        }
                        // Any positive code is reported with the notify id, or the fixed default
                        // when no extras exist, plus the app id when one is found. No delivery
                        // happens in that case.
                        if (reportCode > 0) {
                            ReportCommand reportCommand = new ReportCommand(reportCode);
                            HashMap<String, String> params = new HashMap<>();
                            Bundle extras = intent.getExtras();
                            params.put("messageID", String.valueOf(extras != null
                                    ? extras.getLong("notify_id", 404000044642424832L) : 404000044642424832L));
                            String appId = AppMeta.getAppId((Context) worker.context, packageName);
                            if (!TextUtils.isEmpty(appId)) {
                                params.put("remoteAppId", appId);
                            }
                            reportCommand.params = params;
                            ReportDispatcher.getInstance().send(reportCommand);
                            return;
                        }
                        try {
                            // The receiver is built through its public no-argument constructor.
                            // Its onReceive is called directly with the application context and an
                            // intent aimed at that class in this package, and failures are only
                            // logged.
                            Class<?> receiverClass = Class.forName(worker.receiverClass);
                            Object receiver = receiverClass.getConstructor().newInstance();
                            Method onReceive = receiverClass.getMethod("onReceive", Context.class, Intent.class);
                            intent.setClassName(packageName, worker.receiverClass);
                            onReceive.invoke(receiver,
                                    ContextHelper.of((Context) worker.context).getApplicationContext(), intent);
                            return;
                        } catch (Exception e) {
                            PushLog.errorWithCause("CommandWorker", "reflect e: ", e);
                            return;
                        }
                    }
                }
                // Reached when obj holds no intent or the worker has no context.
                PushLog.info("CommandWorker",
                        " handleMessage error: intent : " + intent + ", mContext: " + (Context) worker.context);
                return;
            }
            // Mode 16 on what 1 shows the activity's stored cache size in the image-cache text
            // view.
            case 16: {
                final SettingActivity settingActivity = (SettingActivity) this.b;
                if (message.what == 1) {
                    ((SettingsBinding) SettingActivity.getBinding(settingActivity)).imageCacheText
                            .setText(settingActivity.cacheSize);
                    return;
                }
                return;
            }
            // Mode 17 ignores every message.
            case 17:
                return;
            // Mode 18 acts only on what 3. A null config in obj counts as disabled.
            case 18:
                if (message != null && message.what == 3) {
                    try {
                        ConfigState configState = (ConfigState) message.obj;
                        boolean enabled = (configState == null ? new ConfigState(false) : configState).enabled;
                        ErrorLogger.record(ServiceHolder.sContext, AppUtil.describe(enabled));
                        AppUtil.describe(enabled);
                    } catch (Throwable th5) {
                        // `b` is cast to String here and passed as context in the exception
                        // report.
                        ExceptionReporter.report(th5, "ManifestConfig", (String) this.b);
                    }
                }
                return;
            // Mode 19 on what 1 finishes the job in obj with wantsReschedule set to false, so the
            // system will not retry it. Job id 1 also calls h1_2.b(false).
            case 19:
                if (message.what == 1) {
                    JobParameters jobParameters = (JobParameters) message.obj;
                    Logger2.logDebug("Job finished " + jobParameters.getJobId());
                    ((PushJobService) this.b).jobFinished(jobParameters, false);
                    if (jobParameters.getJobId() == 1) {
                        h1_2.b(false);
                    }
                    return;
                }
                return;
            // Mode 20 runs the base handling, then treats what 17 as a start command and what 18
            // as a region query. Every Throwable is swallowed, including a send to a missing
            // replyTo.
            case 20: {
                XMPushService pushService = (XMPushService) this.b;
                super.handleMessage(message);
                try {
                    if (message != null) {
                        int what = message.what;
                        // The intent in obj is passed to onStart with the service's static start
                        // value. A null obj is skipped.
                        if (what == 17) {
                            Object obj = message.obj;
                            if (obj != null) {
                                pushService.onStart((Intent) obj, XMPushService.v);
                            }
                        } else if (what == 18) {
                            // The reply reuses what 18 and carries the service's region under
                            // "xmsf_region", going back through the sender's replyTo Messenger.
                            Message reply = Message.obtain(null, 0);
                            reply.what = 18;
                            Bundle bundle = new Bundle();
                            bundle.putString("xmsf_region", pushService.c_3);
                            reply.setData(bundle);
                            message.replyTo.send(reply);
                        }
                    }
                } catch (Throwable ignored) {
                    // failures here are ignored
                }
                return;
            }
            // Mode 21 serves media-browser requests. Each one wraps the sender's replyTo in a
            // callbacks holder and queues a task on the service's f, with caller uid and pid taken
            // from the stamps sendMessageAtTime added.
            case 21: {
                MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) this.b;
                if (mediaBrowserServiceCompat != null) {
                    BrowserServiceBinder serviceBinder = mediaBrowserServiceCompat.b;
                    Bundle data = message.getData();
                    switch (message.what) {
                        case 1: {
                            // what 1 connects a client, but only when the claimed package is one
                            // of those the system lists for the stamped uid.
                            Bundle rootHints = data.getBundle("data_root_hints");
                            c0_2.a(rootHints);
                            String packageName = data.getString("data_package_name");
                            int pid = data.getInt("data_calling_pid");
                            int uid = data.getInt("data_calling_uid");
                            ServiceHolder callbacks = new ServiceHolder(message.replyTo, 27);
                            MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) serviceBinder.service;
                            if (packageName != null) {
                                String[] packagesForUid = service.getPackageManager().getPackagesForUid(uid);
                                for (String candidate : packagesForUid) {
                                    if (candidate.equals(packageName)) {
                                        service.f.a(new ConnectTask(serviceBinder, callbacks, packageName, pid, uid, rootHints));
                                        return;
                                    }
                                }
                            }
                            // A null package name, or one not owned by that uid, throws on this
                            // handler's thread instead of queuing a connect.
                            throw new IllegalArgumentException("Package/uid mismatch: uid=" + uid + " package=" + packageName);
                        }
                        // what 2 queues a RemoveTask with flag 0 for the sender's callbacks.
                        case 2: {
                            ServiceHolder callbacks = new ServiceHolder(message.replyTo, 27);
                            ((MediaBrowserServiceCompat) serviceBinder.service).f.a(new RemoveTask(serviceBinder, callbacks, 0));
                            return;
                        }
                        // what 3 queues an o1_2 task with the media id, the callback token and the
                        // options bundle.
                        case 3: {
                            Bundle options = data.getBundle("data_options");
                            c0_2.a(options);
                            String mediaId = data.getString("data_media_item_id");
                            IBinder callbackToken = data.getBinder("data_callback_token");
                            ServiceHolder callbacks = new ServiceHolder(message.replyTo, 27);
                            ((MediaBrowserServiceCompat) serviceBinder.service).f
                                    .a(new o1_2(serviceBinder, callbacks, mediaId, callbackToken, options));
                            return;
                        }
                        // what 4 queues an h_2 task with the media id and callback token, without
                        // any options.
                        case 4: {
                            String mediaId = data.getString("data_media_item_id");
                            IBinder callbackToken = data.getBinder("data_callback_token");
                            ServiceHolder callbacks = new ServiceHolder(message.replyTo, 27);
                            ((MediaBrowserServiceCompat) serviceBinder.service).f
                                    .a(new androidx.appcompat.view.menu.h_2(serviceBinder, callbacks, mediaId, callbackToken, 14));
                            return;
                        }
                        // what 5 needs a non-empty media id and a result receiver. If either is
                        // missing, the request is dropped and nothing is sent back.
                        case 5: {
                            String mediaId = data.getString("data_media_item_id");
                            android.support.v4.os.e_2 resultReceiver = (android.support.v4.os.e_2) data.getParcelable("data_result_receiver");
                            ServiceHolder callbacks = new ServiceHolder(message.replyTo, 27);
                            if (!(TextUtils.isEmpty(mediaId) || resultReceiver == null)) {
                                ((MediaBrowserServiceCompat) serviceBinder.service).f
                                        .a(new ResultTask(serviceBinder, callbacks, mediaId, resultReceiver));
                                return;
                            }
                            return;
                        }
                        // what 6 queues a connect with uid placed first and no package check,
                        // unlike what 1.
                        case 6: {
                            Bundle rootHints = data.getBundle("data_root_hints");
                            c0_2.a(rootHints);
                            ServiceHolder callbacks = new ServiceHolder(message.replyTo, 27);
                            String packageName = data.getString("data_package_name");
                            int pid = data.getInt("data_calling_pid");
                            int uid = data.getInt("data_calling_uid");
                            ((MediaBrowserServiceCompat) serviceBinder.service).f
                                    .a(new ConnectTask(serviceBinder, callbacks, uid, packageName, pid, rootHints));
                            return;
                        }
                        // what 7 queues the same removal as what 2, but with flag 1.
                        case 7: {
                            ServiceHolder callbacks = new ServiceHolder(message.replyTo, 27);
                            ((MediaBrowserServiceCompat) serviceBinder.service).f.a(new RemoveTask(serviceBinder, callbacks, 1));
                            return;
                        }
                        // what 8 runs a search. An empty query or a missing result receiver drops
                        // the request.
                        case 8: {
                            Bundle searchExtras = data.getBundle("data_search_extras");
                            c0_2.a(searchExtras);
                            String query = data.getString("data_search_query");
                            android.support.v4.os.e_2 resultReceiver = (android.support.v4.os.e_2) data.getParcelable("data_result_receiver");
                            ServiceHolder callbacks = new ServiceHolder(message.replyTo, 27);
                            if (!(TextUtils.isEmpty(query) || resultReceiver == null)) {
                                ((MediaBrowserServiceCompat) serviceBinder.service).f
                                        .a(new ResultTask(serviceBinder, callbacks, query, searchExtras, resultReceiver));
                                return;
                            }
                            return;
                        }
                        // what 9 runs a custom action under the same rule: an empty action name or
                        // a missing result receiver drops it.
                        case 9: {
                            Bundle actionExtras = data.getBundle("data_custom_action_extras");
                            c0_2.a(actionExtras);
                            String customAction = data.getString("data_custom_action");
                            android.support.v4.os.e_2 resultReceiver = (android.support.v4.os.e_2) data.getParcelable("data_result_receiver");
                            ServiceHolder callbacks = new ServiceHolder(message.replyTo, 27);
                            if (!(TextUtils.isEmpty(customAction) || resultReceiver == null)) {
                                ((MediaBrowserServiceCompat) serviceBinder.service).f
                                        .a(new o1_2(serviceBinder, callbacks, customAction, actionExtras, resultReceiver, 5));
                                return;
                            }
                            return;
                        }
                        // Unknown what values are only logged, and arg1 is reported as the
                        // client's version.
                        default:
                            Log.w("MBServiceCompat", "Unhandled message: " + message
                                    + "\n  Service version: 2\n  Client version: " + message.arg1);
                            return;
                    }
                }
                // With no service attached, every pending callback and message on this handler is
                // removed.
                removeCallbacksAndMessages(null);
                return;
            }
            // Modes with no case of their own use Handler's default handling.
            default:
                super.handleMessage(message);
                return;
        }
    }

    /**
     * Handler's sendMessage and delayed-send calls pass through here, so in mode 21 each message
     * they queue carries its caller's identity, taken while still on the calling binder thread.
     */
    @Override
    public boolean sendMessageAtTime(Message message, long j) {
        if (this.a == 21) {
            Bundle data = message.getData();
            // Data bundles unmarshal with this package's class loader, so parcelables in them can
            // be read later.
            data.setClassLoader(android.support.v4.media.i_2.class.getClassLoader());
            // The caller's uid always overwrites any uid already in the data. Outside a binder
            // call this gives the process's own uid.
            data.putInt("data_calling_uid", Binder.getCallingUid());
            int callingPid = Binder.getCallingPid();
            // A positive pid is stored. A pid of 0, as a one-way binder call reports, keeps any
            // pid already in the data or else stores -1.
            if (callingPid > 0) {
                data.putInt("data_calling_pid", callingPid);
            } else if (!data.containsKey("data_calling_pid")) {
                data.putInt("data_calling_pid", -1);
            }
            return super.sendMessageAtTime(message, j);
        }
        return super.sendMessageAtTime(message, j);
    }
}
