/*
 * Runs one of many unrelated deferred actions, chosen by the integer type and applied to the
 * stored target, which each case casts to the class it expects. A caller builds an instance with a
 * target and a type and hands it to a handler or executor. run() switches on the type, and any
 * type outside 0 to 28 falls to the default case, which releases dual surface processor outputs.
 * Case 8 delegates to loadEmojiFont, which builds emoji font data and reports the outcome through
 * the loader's callback under its lock. Anything thrown inside run() is rethrown unchanged through
 * sneakyThrow.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;

import androidx.camera.camera2.internal.compat.t;
import androidx.camera.core.l1_2;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.core.q0_2;
import androidx.camera.core.s1_2;
import androidx.camera.core.y0_2;
import androidx.emoji2.text.a0_2;
import androidx.emoji2.text.c0_2;
import androidx.emoji2.text.e0_2;
import androidx.emoji2.text.z_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.y_2;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import app.controls.SwitchController;
import app.dispatch3.ProcessorHolder;
import app.dragging.DragHelper;
import app.fontcompat.FontFileMapper;
import app.fontcompat.TypefaceBuilder;
import app.fontcompat.TypefaceFactory;
import app.fontprovider.FontLookupResult;
import app.media.route.LongClickCallback;
import app.media.route.RouteController;
import app.surfaces.ImageSinkHolder;
import app.surfaces.OutputEdge;
import app.tasks.PairedTask;
import app.tracing.TraceLabels;

import com.amap.api.mapcore.util.c1_2;
import com.amap.api.mapcore.util.m2_2;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.reflect.x_2;
import com.google.firebase.installations.FirebaseInstallations;
import com.lorvevan.wukongim.interfaces.IAllConversations;
import com.lorvevan.wukongim.interfaces.IGetOrSyncHistoryMsgBack;
import com.lorvevan.wukongim.manager.BaseManager;
import com.lorvevan.wukongim.manager.ConversationManager;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(). A type paired with a target of the wrong class fails with
     * ClassCastException, which is rethrown by sneakyThrow.
     */
    public final int type;
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fetches the font with loader.c(), builds a Typeface and a metadata repository from it, and
     * hands the result to callback h via q, or any failure via p. In both outcomes loader.b() runs
     * afterwards. It returns at once, without calling b(), if the loader has no callback at entry.
     */
    private final void loadEmojiFont() {
        a0_2 loader = (a0_2) this.target;
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            FontLookupResult fontResult = loader.c();
            int resultCode = fontResult.resultCode;
            // Result code 2 is not treated as success: after the lock is touched, it still reaches
            // the throw below, because only 0 passes.
            if (resultCode == 2) {
                // only acquires and releases the lock
                synchronized (loader.d) {
                }
            }
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            // Assigned only inside the try below; any failure there throws before it is read.
            e0_2 metadataRepo;
            try {
                int sectionMarker = androidx.core.os.m_2.a;
                // This outer trace section is ended at 126 on success or at 123 on failure. The
                // inner MetadataRepo section is ended at 120 or 117, so begin and end calls stay
                // paired on every path.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                z_2 fontHelper = loader.c;
                Context context = loader.a;
                fontHelper.getClass();
                FontLookupResult[] fonts = new FontLookupResult[]{fontResult};
                TypefaceBuilder builder = TypefaceFactory.impl;
                Trace.beginSection(TraceLabels.of("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = builder.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // The font file is mapped separately from the typeface, and both are required; a
                // null from either step raises the same "Unable to open file." error.
                MappedByteBuffer buffer = FontFileMapper.map(loader.a, fontResult.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new e0_2(typeface, c0_2.a(buffer));
                } catch (Throwable th) {
                    int endMarker = androidx.core.os.m_2.a;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th) {
                int failMarker = androidx.core.os.m_2.a;
                Trace.endSection();
                throw th;
            }
            Trace.endSection();
            // The callback is read again under lock d, the same lock used for the null check at
            // entry, so delivery goes to whatever callback is current.
            synchronized (loader.d) {
                h5_2 callback = loader.h;
                if (callback != null) {
                    callback.q(metadataRepo);
                }
            }
            loader.b();
        } catch (Throwable th2) {
            synchronized (loader.d) {
                h5_2 callback = loader.h;
                if (callback != null) {
                    callback.p(th2);
                }
            }
            loader.b();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int i = this.type;
            // Starts at 1 and is cleared only in case 7 when the SDK is neither 26 nor 27.
            int viaReflection = 1;
            switch (i) {
                case 0:
                    m2_2 holder = (m2_2) this.target;
                    ((ChooseContactsActivity) holder.b).checkSelect();
                    return;
                case 1:
                    ((t) this.target).b.onCameraAccessPrioritiesChanged();
                    return;
                case 2:
                    q0_2 owner = (q0_2) this.target;
                    synchronized (owner.u) {
                        // Under lock u, w is cleared, and any pending item v is taken out of the
                        // slot before f runs, so v is already null while f handles the item.
                        owner.w = null;
                        y0_2 pendingItem = owner.v;
                        if (pendingItem != null) {
                            owner.v = null;
                            owner.f(pendingItem);
                        }
                    }
                    return;
                case 3:
                    ((l1_2) this.target).o();
                    return;
                case 4:
                    ((androidx.camera.camera2.internal.CameraAvailability) this.target).retryOpenIfPending();
                    return;
                case 5:
                    ((androidx.camera.camera2.internal.a0_2) this.target).a();
                    return;
                case 6:
                    ((androidx.concurrent.futures.m_2) this.target).cancel(true);
                    return;
                case 7:
                    // Recreates the activity unless it is finishing. SDK 28 and above, or SDK
                    // 26/27 without the reflected method f, call recreate() directly. Otherwise,
                    // if field e or d is present and the activity yields both a token (c) and a
                    // thread (b), lifecycle callbacks are registered and a type-4 PairedTask is
                    // posted. Then SDK 26/27 invoke f on the thread, while other levels call
                    // recreate(). Any missing value or failure ends in a plain recreate().
                    Activity activity = (Activity) this.target;
                    if (activity.isFinishing()) {
                        return;
                    }
                    Handler handler = androidx.core.app.d_2.g;
                    Method method = androidx.core.app.d_2.f;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        activity.recreate();
                        return;
                    }
                    if ((sdkInt == 26 || sdkInt == 27) && method == null) {
                        activity.recreate();
                        return;
                    }
                    if (androidx.core.app.d_2.e != null || androidx.core.app.d_2.d != null) {
                        try {
                            Object token = androidx.core.app.d_2.c.get(activity);
                            if (token != null) {
                                Object thread = androidx.core.app.d_2.b.get(activity);
                                if (thread != null) {
                                    Application application = activity.getApplication();
                                    androidx.core.app.c_2 callbacks = new androidx.core.app.c_2(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    // For example, on SDK 27 with f present, viaReflection stays 1
                                    // and f is invoked; on SDK 24 it becomes 0 and recreate() is
                                    // used.
                                    handler.post(new PairedTask(callbacks, token, 4));
                                    if (sdkInt != 26 && sdkInt != 27) {
                                        viaReflection = 0;
                                    }
                                    try {
                                        if (viaReflection != 0) {
                                            method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable th) {
                                        // The type-5 cleanup task is posted both after the call
                                        // and when it throws. The rethrow is then caught at 228,
                                        // which falls back to recreate().
                                        handler.post(new PairedTask(application, callbacks, 5));
                                        throw th;
                                    }
                                    handler.post(new PairedTask(application, callbacks, 5));
                                    return;
                                }
                                activity.recreate();
                                return;
                            }
                            activity.recreate();
                            return;
                        } catch (Throwable ignored) {
                            activity.recreate();
                            return;
                        }
                    }
                    activity.recreate();
                    return;
                case 8:
                    loadEmojiFont();
                    return;
                case 9:
                    l0_2 lifecycleOwner = (l0_2) this.target;
                    y_2 registry = lifecycleOwner.f;
                    // When b is 0, c is set and ON_PAUSE is dispatched. ON_STOP follows only if a
                    // is also 0 and c is set, and then d is set. For example, with a = b = 0 both
                    // events fire; with b = 1 and c false, neither does.
                    if (lifecycleOwner.b == 0) {
                        lifecycleOwner.c = true;
                        registry.e(Lifecycle.Event.ON_PAUSE);
                    }
                    if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                        registry.e(Lifecycle.Event.ON_STOP);
                        lifecycleOwner.d = true;
                        return;
                    }
                    return;
                case 10:
                    DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector) this.target);
                    return;
                case 11:
                    SsMediaSource.a((SsMediaSource) this.target);
                    return;
                case 12:
                    CompositingVideoSinkProvider.a((CompositingVideoSinkProvider) this.target);
                    return;
                case 13:
                    ((s1_2) this.target).close();
                    return;
                case 14:
                    ImageSinkHolder imageSinkHolder = (ImageSinkHolder) this.target;
                    // Cases 14 and 28 follow the same pattern on different holder types: pending
                    // is set before process() is called.
                    imageSinkHolder.pending = true;
                    imageSinkHolder.process();
                    return;
                case 15:
                    // Releases every OutputEdge held in the target's map d; a null map releases
                    // nothing.
                    AbstractMap surfaceOutputs = (SurfaceProcessorNode.Out) ((x_2) this.target).d;
                    if (surfaceOutputs != null) {
                        Iterator<OutputEdge> it = ((Collection<OutputEdge>) surfaceOutputs.values()).iterator();
                        while (it.hasNext()) {
                            it.next().release();
                        }
                        return;
                    }
                    return;
                case 16:
                    ((RouteController) this.target).pendingIndex = -1;
                    return;
                case 17:
                    ((LongClickCallback) this.target).onLongClick();
                    return;
                case 18:
                    ((SwitchController) this.target).setActive(true);
                    return;
                case 19:
                    com.google.android.material.bottomsheet.d_2 settleTask = (com.google.android.material.bottomsheet.d_2) this.target;
                    // Clears flag c, then calls settleTask.c(b) again if the drag helper exists
                    // and settleStep(true) returns true. Otherwise it calls behavior.y(b) only
                    // while the behavior's state h is 2.
                    settleTask.c = false;
                    SideSheetBehavior behavior = (SideSheetBehavior) settleTask.e;
                    DragHelper dragHelper = behavior.i;
                    if (dragHelper != null && dragHelper.settleStep(true)) {
                        settleTask.c(settleTask.b);
                        return;
                    } else {
                        if (behavior.h == 2) {
                            behavior.y(settleTask.b);
                            return;
                        }
                        return;
                    }
                case 20:
                    ((com.google.android.material.textfield.d_2) this.target).t(true);
                    return;
                case 21:
                    com.google.android.material.textfield.j_2 dropdownHelper = (com.google.android.material.textfield.j_2) this.target;
                    // The popup state is read once and used both for t and for storing it in m, so
                    // the two stay consistent.
                    boolean isPopupShowing = dropdownHelper.h.isPopupShowing();
                    dropdownHelper.t(isPopupShowing);
                    dropdownHelper.m = isPopupShowing;
                    return;
                case 22:
                    ((TextInputLayout) this.target).d.requestLayout();
                    return;
                case 23:
                    Closeable closeable = (Closeable) this.target;
                    try {
                        closeable.close();
                        return;
                    } catch (Exception e) {
                        if (e instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        }
                        com.google.common.util.concurrent.y_2.a.a().log(Level.WARNING, "thrown by close()", e);
                        return;
                    }
                case 24:
                    FirebaseInstallations.d((FirebaseInstallations) this.target);
                    return;
                case 25:
                    ((IGetOrSyncHistoryMsgBack) this.target).onSyncing();
                    return;
                case 26:
                    ((BaseManager.ICheckThreadBack) this.target).onMainThread();
                    return;
                case 27:
                    ConversationManager.c((IAllConversations) this.target);
                    return;
                case 28:
                    ProcessorHolder processorHolder = (ProcessorHolder) this.target;
                    processorHolder.pending = true;
                    processorHolder.process();
                    return;
                default:
                    AbstractMap dualSurfaceOutputs = (DualSurfaceProcessorNode.Out) ((c1_2) this.target).d;
                    if (dualSurfaceOutputs != null) {
                        Iterator<OutputEdge> it2 = ((Collection<OutputEdge>) dualSurfaceOutputs.values()).iterator();
                        while (it2.hasNext()) {
                            it2.next().release();
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // The original throwable, checked or not, propagates unwrapped. The call is written as
            // a throw only to satisfy the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the same object is thrown without
        // wrapping or a checked-exception declaration.
        throw (T) thrown;
    }
}
