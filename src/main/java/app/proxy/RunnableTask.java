/*
 * Packs many unrelated deferred actions into one Runnable: the constructor stores a target object
 * and a kind number, and run switches on kind, casts target to the type that branch expects and
 * does that branch's work. Branches include streaming a source into a proxy cache, peeking a
 * drawer, pruning idle dispatch threads, draining a reference queue, sending queued tiny-data
 * items and rebuilding a toolbar menu. A kind paired with the wrong target type fails with
 * ClassCastException at the cast, and any kind not listed runs the same check as kind 28.
 */
package app.proxy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.c0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.media.route.RouteHandler;
import app.media.route.RouteSession;

import com.amap.api.mapcore.util.a8_2;
import com.amap.api.mapcore.util.a9_2;
import com.amap.api.mapcore.util.b9_2;
import com.amap.api.mapcore.util.c1_2;
import com.amap.api.mapcore.util.dv;
import com.amap.api.mapcore.util.e7_2;
import com.amap.api.mapcore.util.f5_2;
import com.amap.api.mapcore.util.j6_2;
import com.amap.api.mapcore.util.n2;
import com.autonavi.base.amap.mapcore.FPoint;
import com.chat.base.utils.DispatchQueuePool;
import com.chat.base.utils.DispatchThread;
import com.chat.base.utils.ViewUtils;
import com.chat.base.views.RecyclerListView;
import com.chat.base.views.scroll.ScrollHelper;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.xiaomi.mipush.sdk.p_2;
import com.xiaomi.mipush.sdk.q_2;
import com.xiaomi.push.hm;
import com.xiaomi.push.hq;
import com.xiaomi.push.il_2;

import actionbar.ToolbarMenuHost;

import app.callback3.CallbackTarget;

import castlog.CastLogger;

import dragging.DragHelper;

import drawable.ContainerDrawable;

import job.ScheduledJob;

import menubar.MenuPresenterHandler;

import pushtask.PushCommandTask;

import tasks.CanceledListener;
import tasks.CanceledListenerHolder;

import tinydata.TinyDataPacker;

import util.log.Logger2;

import worker.StateWorker;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import app.net.NetCallback;
import app.ui.listeners.UiCallback;

public final class RunnableTask implements Runnable {
    /**
     * Stored untyped; each branch of run casts it to its own expected class.
     */
    public final Object target;
    public final int kind;

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public RunnableTask(PushCommandTask target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch(kind){
            case 0: {
                //parameter=(ProxyCache)
                // copies the source into the cache and reports progress
                long offset = 0;
                // Stays -1 if the source fails before its length is read, and is still passed to
                // onDataAvailable in the finally block.
                long sourceLength = -1;
                try {
                    // Starting from the bytes already cached means the source is opened at that
                    // offset and a partial download resumes instead of restarting; for example,
                    // 40960 cached bytes open the source at 40960.
                    offset = ((ProxyCache) target).cache.s();
                    ((ProxyCache) target).source.open(offset);

                    sourceLength = ((ProxyCache) target).source.length();
                    int readBytes;
                    // Reads in chunks of 8192 bytes; read returning -1 ends the loop.
                    byte[] buffer = new byte[8 * 1024];
                    while ((readBytes = ((ProxyCache) target).source.read(buffer)) != -1) {
                        // The stop check and the write happen together under stopLock, so a chunk
                        // is never written after the check has seen stopped or an interrupt.
                        synchronized (((ProxyCache) target).stopLock) {
                            if (Thread.currentThread().isInterrupted() || ((ProxyCache) target).stopped) {
                                return;
                            }
                            ((ProxyCache) target).cache.r(readBytes, buffer);
                        }
                        // offset advances outside the lock and is reported after each chunk; reads
                        // of 8192 and then 3000 bytes from offset 0 report 8192, then 11192.
                        offset += readBytes;
                        ((ProxyCache) target).onDataAvailable(offset, sourceLength);
                    }
                    synchronized (((ProxyCache) target).stopLock) {
                        // z is called only when the copy was not stopped and the cached size
                        // equals the source length, so a partial file is not finished.
                        if (!(Thread.currentThread().isInterrupted() || ((ProxyCache) target).stopped)
                                && ((ProxyCache) target).cache.s() == ((ProxyCache) target).source.length()) {
                            ((ProxyCache) target).cache.z();
                        }
                    }
                    ((ProxyCache) target).percentsAvailable = 100;
                    ((ProxyCache) target).onPercentsChanged(((ProxyCache) target).percentsAvailable);
                } catch (Throwable e) {
                    ((ProxyCache) target).sourceErrors.incrementAndGet();
                    // Any failure counts toward sourceErrors and goes to ProxyCache.onError; the
                    // finally block still closes the source.
                    ProxyCache.onError(e);
                } finally {
                    ((ProxyCache) target).closeSource();
                    ((ProxyCache) target).onDataAvailable(offset, sourceLength);
                }
                break;
            }
            case 1:
                //parameter=(androidx.drawerlayout.widget.g)
                DrawerLayout drawerLayout = ((androidx.drawerlayout.widget.g) target).d;
                View toCapture;
                int childLeft;
                // When a equals 3, the drawer from d(3) targets a left of -width + b.o, so b.o
                // pixels show at the left edge; e.g. -300 + 20 = -280. Otherwise the drawer from
                // d(5) targets the layout width minus b.o; e.g. 1080 - 20 = 1060.
                boolean yes = ((androidx.drawerlayout.widget.g) target).a == 3;
                if (yes) {
                    toCapture = drawerLayout.d(3);
                    childLeft = (toCapture != null ? -toCapture.getWidth() : 0) + ((androidx.drawerlayout.widget.g) target).b.o;
                } else {
                    toCapture = drawerLayout.d(5);
                    childLeft = drawerLayout.getWidth() - ((androidx.drawerlayout.widget.g) target).b.o;
                }
                // The drawer moves only when it lies further out than that target, and only if
                // f(toCapture) is 0.
                if (toCapture != null && ((yes && toCapture.getLeft() < childLeft)||(!yes && toCapture.getLeft() > childLeft))) {
                    if(drawerLayout.f(toCapture) == 0) {
                        // Starts the move through b.s, sets flag c on the drawer's layout params,
                        // and passes the drawer on the other side to b with true.
                        androidx.drawerlayout.widget.e_2 lp = (androidx.drawerlayout.widget.e_2) toCapture.getLayoutParams();
                        ((androidx.drawerlayout.widget.g) target).b.s(toCapture, childLeft, toCapture.getTop());
                        lp.c = true;
                        drawerLayout.invalidate();
                        View peekingDrawer = drawerLayout.d(((androidx.drawerlayout.widget.g) target).a == 3 ? 5 : 3);
                        if (peekingDrawer != null) {
                            drawerLayout.b(peekingDrawer, true);
                        }
                        // r guards the cancel so that it is sent only while r was false. Every
                        // child gets an ACTION_CANCEL stamped with the current uptime, so touches
                        // it was tracking end, and the event is then recycled.
                        if (!drawerLayout.r) {
                            drawerLayout.r = true;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
    
                            int childCount = drawerLayout.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                            }
                            cancelEvent.recycle();
                        }
                    }
                }
                break;
            case 2:
                //parameter=(c0_2)
                Object newValue;
                // The pending value is taken and f is reset to c0_2.k under lock a, so each stored
                // value reaches j at most once; j runs after the lock is released.
                synchronized (((c0_2) target).a) {
                    newValue = ((c0_2) target).f;
                    ((c0_2) target).f = c0_2.k;
                }
                ((c0_2) target).j(newValue);
                break;
            case 3:
                //parameter=(ViewPager)
                ((ViewPager) target).setScrollState(ViewPager.SCROLL_STATE_IDLE);
                ((ViewPager) target).populate();
                break;
            case 4:
                //parameter=(androidx.viewpager2.adapter.e_2)
                ((androidx.viewpager2.adapter.e_2) target).h = false;
                ((androidx.viewpager2.adapter.e_2) target).b();
                break;
            case 5:
                //parameter=(androidx.viewpager2.adapter.d_2)
                ((androidx.viewpager2.adapter.d_2)target).h();
                break;
            case 6:
                //parameter=(RouteSession)
                ((RouteSession)target).update();
                break;
            case 7:
                //parameter=(RouteHandler)
                ((RouteHandler)target).execute();
                break;
            case 8:
                //parameter=(com.amap.api.mapcore.util.d_2)
                if (((com.amap.api.mapcore.util.d_2) target).b != null) {
                    // Errors from the surface callback are printed and passed to n2.o, so the
                    // runnable itself does not throw.
                    try {
                        ((com.amap.api.mapcore.util.d_2) target).b.onSurfaceDestory();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        n2.o(e);
                    }
                }
                break;
            case 9:
                //parameter=(dv) map
                if(((dv) target).k != null) {
                    ((dv) target).k.clearFocus();
                    ((dv) target).removeView(((dv) target).k);
                    // find stays null, so both setCallback calls detach the old background and
                    // drawable m from their callback before k is dropped, and they no longer point
                    // at the removed view.
                    Drawable d; Drawable.Callback find=null;
                    d = ((dv) target).k.getBackground();
                    FPoint[] f = n2.a;
                    if(null!=d){
                        d.setCallback(find);
                    }
                    d = ((dv) target).m;
                    if(null!=d){
                        d.setCallback(find);
                    }
                    ((dv) target).k = null;
                }
                break;
            case 10:
                //parameter=(com.amap.api.mapcore.util.e_2)
                try {
                    // Unlike kind 8, the null check sits inside the try, so a failure there is
                    // also reported to n2.o.
                    if (((com.amap.api.mapcore.util.e_2) target).j != null) {
                        ((com.amap.api.mapcore.util.e_2) target).j.onSurfaceDestory();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    n2.o(e);
                }
                break;
            case 11:
                //parameter=(NetCallback)
                f5_2 f5 = (f5_2)((NetCallback) target).owner;
                // h(2) picks the value sent here; kind 12 does the same with h(1) and the k
                // callback in place of j. The task is queued on a8_2.d only when f5.a is set, and
                // any failure while queuing is dropped.
                e7_2 c = f5.h(2);
                if (f5.a != null) {
                    NetCallback dAuth = f5.j;
                    try {
                        a8_2.d.a(new j6_2(c, 3, f5.a, dAuth));
                    } catch (Throwable ignored) {
                    }
                }
                break;
            case 12:
                //parameter=(UiCallback)
                c = ((f5_2)((UiCallback) target).owner).h(1);
                if (((f5_2)((UiCallback) target).owner).a != null) {
                    UiCallback kAuth = ((f5_2)((UiCallback) target).owner).k;
                    try {
                        a8_2.d.a(new j6_2(c, 3, ((f5_2)((UiCallback) target).owner).a, kAuth));
                    } catch (Throwable ignored) {
                    }
                }
                break;
            case 13:
                //parameter=(b9_2)
                synchronized (((b9_2) target).q) {
                    // The a9_2 listener is created and registered only while p is false, all under
                    // lock q.
                    if (!((b9_2) target).p) {
                        ((b9_2) target).m = new a9_2((b9_2) target);

                        // The signal-strength flag is read by reflection. If the field is missing
                        // or unreadable, events stays 0 and only cell-location updates are
                        // requested; otherwise both flags are combined.
                        int events = 0;
                        try {
                            final Class<?> phoneStateListenerClass = Class.forName("android.telephony.PhoneStateListener");
                            final Field listenStrengthField = phoneStateListenerClass.getField("LISTEN_SIGNAL_STRENGTHS");
                            listenStrengthField.setAccessible(true);
                            events  = listenStrengthField.getInt(phoneStateListenerClass);
                        } catch (Throwable e) {}
                        // Registration failures are ignored, which leaves m created but not
                        // listening.
                        try {
                            if (events == 0) {
                                ((b9_2) target).g.listen(((b9_2) target).m, PhoneStateListener.LISTEN_CELL_LOCATION);
                            } else {
                                ((b9_2) target).g.listen(((b9_2) target).m, events | PhoneStateListener.LISTEN_CELL_LOCATION);
                            }
                        } catch (Throwable e) {}
                    }
                }
                break;
            case 14:
                //parameter=(com.bumptech.glide.j_2)
                ((com.bumptech.glide.j_2)target).c.f((com.bumptech.glide.j_2)target);
                break;
            case 15:
                //parameter=(com.xiaomi.mipush.sdk.e_2)
                // drains the reference queue forever
                while (true) {
                    // remove blocks until a reference is enqueued, then r receives it; an
                    // interrupt restores the thread's interrupt flag and is the only way out of
                    // the loop.
                    try {
                        ((com.xiaomi.mipush.sdk.e_2)target).r((com.bumptech.glide.load.engine.b_2) ((ReferenceQueue) ((com.xiaomi.mipush.sdk.e_2)target).c).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 16:
                //parameter=(DispatchQueuePool)
                // quits queues idle for more than 30 seconds and reschedules itself while any remain
                if (!((DispatchQueuePool)target).freeThreads.isEmpty()) { long currentTime;
                    currentTime = SystemClock.elapsedRealtime();
                    int size = ((DispatchQueuePool)target).freeThreads.size();
                    for (int b = 0; b < size; b++) {
                        DispatchThread entry = (DispatchThread) ((DispatchQueuePool)target).freeThreads.get(b);
                        // Example: with the clock at 100000, a thread whose startTime is 60000 is
                        // below 70000 and is quit. After the removal, b and size step back so the
                        // element shifted into slot b is not skipped.
                        if (entry.startTime < currentTime - 30000) {
                            entry.handler.getLooper().quit();
                            ((DispatchQueuePool)target).freeThreads.remove(b);
                            b--;
                            ((DispatchQueuePool)target).threadCount--;
                            size--;
                        }
                    }
                }
                // The cleanup is posted again every 30000 ms while any free or busy thread
                // remains; cleanupScheduled records whether another run has been posted.
                if (!((DispatchQueuePool)target).freeThreads.isEmpty() || !((DispatchQueuePool)target).busyThreads.isEmpty()) {
                    ViewUtils.postDelayed(30000, this);
                    ((DispatchQueuePool)target).cleanupScheduled = true;
                } else {
                    ((DispatchQueuePool)target).cleanupScheduled = false;
                }
                break ;
                case 17:
                //parameter=(RecyclerListView)
                Objects.requireNonNull((RecyclerListView) target);
                throw new NullPointerException();
            case 18:
                //parameter=(RecyclerView)
                Method cachedMethod = ScrollHelper.stopInterceptMethod;
                // Only a RecyclerView tagged InterceptRequestLayout is touched. The
                // stopInterceptRequestLayout method declared on RecyclerView itself is called by
                // reflection with false, and any reflection failure is ignored.
                if ("InterceptRequestLayout".equals(((RecyclerView)target).getTag())) {
                    try {
                        Method disableLayout;
                        final Class cls = RecyclerView.class;
                        Class parametersRefs[] = {boolean.class};
                        disableLayout = cls.getDeclaredMethod("stopInterceptRequestLayout", parametersRefs);
                        disableLayout.setAccessible(true);
                        disableLayout.invoke(target, false);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 19:
                //parameter=(CastRemoteDisplayLocalService)
                ((CastRemoteDisplayLocalService)target).a("onCreate after delay. The local service been started: " + ((CastRemoteDisplayLocalService)target).a);
                // Flag a tells whether the service was started; if it was not, an error naming the
                // instance is logged and the service stops itself.
                if (!((CastRemoteDisplayLocalService)target).a) {
                    CastLogger logger = CastRemoteDisplayLocalService.d;
                    String obj = "The local service has not been been started, stopping it";
                    Log.e(logger.tag, logger.format("[Instance: %s] %s", ((CastRemoteDisplayLocalService)target), obj));
                    ((CastRemoteDisplayLocalService)target).stopSelf();
                }
                break;
            case 20:
                //parameter=(com.google.android.material.bottomsheet.d_2)(sheet)
                ((com.google.android.material.bottomsheet.d_2)target).c = false;
                // c is cleared first. While settleStep(true) returns true, b is handed to c again;
                // otherwise, if state L equals 2, b goes to the behaviour's M.
                DragHelper a;
                a = ((com.google.android.material.bottomsheet.BottomSheetBehavior) ((com.google.android.material.bottomsheet.d_2)target).e).M;
                if (a != null && a.settleStep(true)) {
                    ((com.google.android.material.bottomsheet.d_2)target).c(((com.google.android.material.bottomsheet.d_2)target).b);
                } else if (((com.google.android.material.bottomsheet.BottomSheetBehavior) ((com.google.android.material.bottomsheet.d_2)target).e).L == 2) {
                    ((com.google.android.material.bottomsheet.BottomSheetBehavior) ((com.google.android.material.bottomsheet.d_2)target).e).M(((com.google.android.material.bottomsheet.d_2)target).b);
                }
                break;
            case 21:
                //parameter=(com.google.android.material.textfield.TextInputLayout)
                View v = ((TextInputLayout)target).c.g;
                v.performClick();
                // Skips any state-change animation, so the drawables show their post-click state
                // right away.
                v.jumpDrawablesToCurrentState();
                break;
            case 22:
                //parameter=(c1_2)
                ArrayList<hq> tinyDataList = (ArrayList<hq>) ((c1_2)target).b;
                // Each run sends only the first queued item, which TinyDataPacker splits into one
                // or more actions for this package. Once the list is empty, the repeating future
                // is cancelled without interrupting a running pass, and then cleared.
                if (tinyDataList.size() != 0) {
                    hq message = null;
                    message = tinyDataList.remove(0);
                    com.xiaomi.mipush.sdk.e_2 mtc = (com.xiaomi.mipush.sdk.e_2) ((c1_2)target).e;
                    String targetPackage = ((Context) mtc.a).getPackageName();
                    q_2 h = q_2.d((Context) mtc.a);
                    ArrayList<il_2> actions = (ArrayList<il_2>) TinyDataPacker.pack(Arrays.asList(message), targetPackage, ((p_2) h.b).a, 30720);
                    for (il_2 action : actions) {
                        Logger2.logInfo("MiTinyDataClient Send item by PushServiceClient.sendMessage(XmActionNotification)." + message.d());
                        com.xiaomi.mipush.sdk.m_2.b((Context) mtc.a).c(action, hm.Notification, true, true, null);
                    }
                } else {
                    ScheduledFuture<?> future = (ScheduledFuture<?>) ((c1_2)target).c_3;
                    if (future != null) {
                        future.cancel(false);
                        ((c1_2)target).c_3 = null;
                    }
                }
                break;
            // onCanceled runs while the holder's lock is held, so it is serialised with other code
            // that takes that lock.
            case 23:
                //parameter=(CanceledListenerHolder)
                synchronized (((CanceledListenerHolder) target).lock) {
                    ((CanceledListener)((CanceledListenerHolder) target).listener).onCanceled();
                }
                break;
            case 24:
                //parameter=(ToolbarMenuHost)
                Window.Callback callback = ((ToolbarMenuHost) target).windowCallback;
                DecorToolbar toolbar = ((ToolbarMenuHost) target).toolbar;
                // Menu callbacks are installed on the toolbar only once, guarded by
                // menuCallbackSet.
                if (!((ToolbarMenuHost) target).menuCallbackSet) {
                    toolbar.setMenuCallbacks(
                            new MenuPresenterHandler((ToolbarMenuHost) target),
                            new CallbackTarget((ToolbarMenuHost) target, 19));
                    ((ToolbarMenuHost) target).menuCallbackSet = true;
                }
                Menu menu = toolbar.getMenu();
                androidx.appcompat.view.menu.p_2 mBuilder = menu instanceof androidx.appcompat.view.menu.p_2 ? (androidx.appcompat.view.menu.p_2) menu : null;
                // When the menu is a p_2, y is called before the rebuild and x in the finally
                // block, so the pair stays matched even if a callback throws.
                if (mBuilder != null) {
                    mBuilder.y();
                }
                try {
                    menu.clear();
                    // onPreparePanel runs only if onCreatePanelMenu returned true; if either
                    // returns false, the menu is cleared again so no half-built items remain.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (mBuilder != null) {
                        mBuilder.x();
                    }
                }
                break;
                case 25:
                //parameter=(ContainerDrawable)
                ((ContainerDrawable)target).animate(true);
                ((ContainerDrawable)target).invalidateSelf();
                break;
                case 26:
                //parameter=(StateWorker)
                ((StateWorker) target).moveTo(0);
                break;
                case 27:
                //parameter=(ScheduledJob)
                ((ScheduledJob) target).setRunning(false);
                break;
                    
            // Only checks receiver; a null receiver throws NullPointerException.
            case 28:
                //parameter=(PushCommandTask)
                Objects.requireNonNull(((PushCommandTask)target).receiver);
                break;
                    
            default:
                //parameter=(PushCommandTask)
                Objects.requireNonNull(((PushCommandTask)target).receiver);
                break;
        }
    }
}
