/*
 * Runs one of nineteen small UI and messaging actions, chosen by the int kind given to the
 * constructor, on a target object that each branch casts to the type it needs. Kinds 0 to 17 each
 * have their own case, and every other kind falls to the default branch. The instance holds no
 * state beyond its two final fields, so it can be posted or scheduled more than once, and each run
 * reads the target's current fields. Several branches swallow exceptions, so a failing dialog,
 * action or camera setup never escapes run.
 */
package app.sticker.ui;

import android.animation.ObjectAnimator;
import android.util.Size;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.camera.core.e1;
import androidx.camera.core.h0_2;
import androidx.camera.core.i1_2;
import androidx.camera.core.impl.d1_2;
import androidx.camera.core.impl.o0_2;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.impl.y0_2;
import androidx.camera.core.j0_2;
import androidx.camera.core.l1_2;
import androidx.camera.core.r_2;
import androidx.recyclerview.widget.v_2;

import com.amap.api.mapcore.util.m2_2;
import com.chat.base.ui.components.AnimatedTextView;
import com.chat.base.utils.ViewUtils;
import com.chat.sticker.ui.components.PagerSlidingTabStrip;
import com.chat.sticker.ui.components.StickerView;
import com.chat.uikit.chat.ChatActivity;
import com.king.logx.LogX;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.LinkedHashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;

import kotlin.NoWhenBranchMatchedException;

import org.telegram.ui.Components.RLottieDrawable;
import org.telegram.ui.Components.RLottieImageView;

import tools.utils.helper.view.Animate;
import tools.utils.helper.view.CustomToast;

import app.misc2.CommonUtils;
import app.bridge.MultiTaskHandler;
import app.scanner.FrameAnalyzer;
import app.scanner.ScannerController;
import chat.msg.view.ChatPanelView;
import chat.msg.view.TextSelectionHandle;
import chat.ops.TaskDispatcher;
import events.EventHolder;
import store.EventStore;
import resolution.ProviderFactory;
import resolution.ResolutionConfig;
import sizing.ResolutionStrategy;
import sizing.SizeHolder;
import sizing.SizeSelector;
import completion.CompleterOwner;
import pending.PendingAction;
import app.dialog.ActionDialog;
import dialog.ActionHolder;
import app.dialog.CustomDialog;
import app.dialog.DialogRootLayout;
import app.dialog.FadeListener;

public final class ActionRunnable implements Runnable {
    /**
     * Must have the runtime type that the branch for kind casts it to (for example a CustomToast
     * for kind 2); otherwise run throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ActionRunnable(Object obj, int i2) {
        kind = i2;
        target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind outside 0 to 17, negative values included, reaches the default branch, which
        // treats target as a ChatPanelView.
        switch (this.kind) {
            case 0:
                ((PagerSlidingTabStrip) this.target).updateTabs();
                return;
            case 1:
                // Acts only when the view's RLottieDrawable field is non-null. It then clears one
                // view flag and, if another view flag is set, also clears a flag on the drawable;
                // every path returns with no further work.
                RLottieImageView rLottieImageView = ((StickerView) this.target).imageView;
                RLottieDrawable rLottieDrawable = rLottieImageView.a;
                if (rLottieDrawable != null) {
                    rLottieImageView.d = false;
                    if (rLottieImageView.c) {
                        rLottieDrawable.D = false;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                View card = ((CustomToast) this.target).card;
                // Nothing runs while the toast has no card view.
                if (card != null) {
                    // This animator is started at the end of every listed animation, but the left
                    // and bottom slides do their movement through card.animate() instead.
                    ObjectAnimator objectAnimator = new ObjectAnimator();
                    objectAnimator.setTarget(card);
                    CustomToast customToast = (CustomToast) this.target;
                    Animate animation = customToast.animation;
                    switch (animation) {
                        case TOP_IN_TOP_OUT:
                            objectAnimator.setPropertyName("translationY");
                            // The keyframes drop the card from one full height above its place,
                            // overshoot 20px down, hold, swing to -10 and then +10, and settle at
                            // 0 over 1000ms. For a 150px card the path is -150, 20, 20, -10, 10,
                            // 0.
                            float height = (float) (-((CustomToast) this.target).card.getHeight());
                            float f = 0;
                            float f2 = f + 20;
                            float f3 = 10;
                            objectAnimator.setFloatValues(height, f2, f2, f - f3, f + f3, f);
                            objectAnimator.setDuration((long) 1000);
                            break;
                        case FADE_IN_FADE_OUT:
                            objectAnimator.setPropertyName("alpha");
                            // Fades from alpha 0.1 to full opacity in 300ms.
                            objectAnimator.setFloatValues(0.1f, 1.0f);
                            objectAnimator.setDuration((long) 300);
                            break;
                        case LEFT_IN_RIGHT_OUT:
                            // Alpha is reset to 1 first; the card is then placed one width to the
                            // left and slid back to 0 in 300ms. A 600px-wide card goes from -600
                            // to 0.
                            float f4 = 0.0f;
                            customToast.card.setAlpha(1.0f);
                            ((CustomToast) this.target).card.setTranslationX(f4 - ((CustomToast) this.target).card.getWidth());
                            ((CustomToast) this.target).card.animate().translationX(f4).setDuration(300L).start();
                            break;
                        case BOTTOM_IN_BOTTOM_OUT:
                            // Same pattern from below: a 200px-tall card starts at translationY
                            // 200 and rises to 0 in 300ms.
                            float f5 = 0.0f;
                            customToast.card.setAlpha(1.0f);
                            ((CustomToast) this.target).card.setTranslationY(((CustomToast) this.target).card.getHeight() + f5);
                            ((CustomToast) this.target).card.animate().translationY(f5).setDuration(300L).start();
                            break;
                        default:
                            // Any Animate value not matched above throws
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                    }
                    objectAnimator.start();
                    return;
                }
                return;
            case 3:
                CompleterOwner completerOwner = (CompleterOwner) this.target;
                androidx.concurrent.futures.j_2 completer = completerOwner.completer;
                // The completer is used once: after the call with null the field is cleared, so a
                // later run on the same owner finds null and does nothing.
                if (completer != null) {
                    completer.a(null);
                    completerOwner.completer = null;
                    return;
                }
                return;
            case 4:
                ChatActivity chatActivity = (ChatActivity) ((v_2) this.target).b;
                // The wrapped object must be a ChatActivity. The panel's action view is toggled by
                // whether itemCount is above zero, with true and false passed as toggleView's
                // remaining arguments.
                CommonUtils.toggleView(chatActivity.binding.panel.actionView, chatActivity.itemCount > 0, true, false);
                return;
            case 5:
                ((MultiTaskHandler) ((e1) this.target).b).getClass();
                return;
            case 6:
                ((PendingAction) this.target).execute();
                return;
            case 7:
                ((ScheduledFuture) this.target).cancel(true);
                return;
            case 8:
                ((androidx.concurrent.futures.j_2) this.target).a(null);
                return;
            case 9:
                // show is tried only while the dialog is hidden, so repeated runs never show it
                // twice. Any exception from show is dropped and the dialog stays hidden.
                if (!((CustomDialog) this.target).isShowing()) {
                    try {
                        ((CustomDialog) this.target).show();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            case 10:
                CustomDialog customDialog = ((DialogRootLayout) this.target).dialog;
                // The width is the screen width minus 56dp, capped at 356dp, plus the horizontal
                // content padding. On a 1080px screen at density 3 that is min(1068, 912) = 912px;
                // at 1600px and density 2 it is min(712, 1488) = 712px, each plus the padding. The
                // screen width is also stored on the dialog.
                int i4 = ViewUtils.displayMetrics.widthPixels;
                customDialog.screenWidth = i4;
                int dpToPxCeil = i4 - ViewUtils.dpToPxCeil(56.0f);
                int dpToPxCeil2 = ViewUtils.dpToPxCeil(356.0f);
                Window window = customDialog.getWindow();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Copying the current attributes first means the window's width is the only value
                // that changes.
                layoutParams.copyFrom(window.getAttributes());
                layoutParams.width = (customDialog.contentPadding.right + customDialog.contentPadding.left) + Math.min(dpToPxCeil2, dpToPxCeil);
                try {
                    // A failure to apply the new attributes is ignored, and the window keeps its
                    // previous width.
                    window.setAttributes(layoutParams);
                    return;
                } catch (Throwable unused2) {
                    return;
                }
            case 11:
                AnimatedTextView animatedTextView = (AnimatedTextView) this.target;
                CharSequence charSequence = animatedTextView.pendingText;
                // The queued text is applied with its queued flag once, then both are cleared, so
                // a repeated run with nothing queued does nothing.
                if (charSequence != null) {
                    animatedTextView.applyText(charSequence, animatedTextView.pendingFlag);
                    ((AnimatedTextView) this.target).pendingText = null;
                    ((AnimatedTextView) this.target).pendingFlag = false;
                    return;
                }
                return;
            case 12:
                ((ActionDialog) this.target).dismiss();
                return;
            case 13:
                ActionDialog actionDialog2 = (ActionDialog) ((FadeListener) this.target).owner;
                actionDialog2.getClass();
                try {
                    // The fade listener's owner must be an ActionDialog; errors thrown by update
                    // are dropped.
                    actionDialog2.update();
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 14:
                ((ActionHolder) this.target).getClass();
                try {
                    ((ActionHolder) this.target).action.run();
                    return;
                } catch (Exception unused4) {
                    return;
                }
            case 15:
                // Saves the target message through the WKIM message manager, passing false as the
                // second argument.
                WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg((WKMsg) this.target, false);
                return;
            case 16:
                EventHolder eventHolder = (EventHolder) this.target;
                ((EventStore) eventHolder.sink).submit(new TaskDispatcher(eventHolder, 4));
                return;
            case 17:
                ScannerController scannerController = (ScannerController) this.target;
                try {
                    ResolutionConfig selectorConfig = scannerController.resolutionSelector;
                    // The camera selector is built from this filter set, which is still empty when
                    // it is used.
                    LinkedHashSet filters = new LinkedHashSet<>();
                    selectorConfig.getClass();
                    r_2 selector = new r_2(filters);

                    ResolutionConfig resolutionConfig = scannerController.resolutionSelector;
                    // The preview options get a SizeSelector built from the configured strategy,
                    // previewSize and a ProviderFactory made with 0. The analysis options below
                    // repeat this with analysisSize and 1, under the same option key.
                    y0_2 previewOptions = new i1_2().a;
                    ResolutionStrategy resolutionStrategy = (ResolutionStrategy) resolutionConfig.strategy;
                    SizeHolder sizeHolder = new SizeHolder((Size) resolutionConfig.previewSize);
                    ProviderFactory providerFactory = new ProviderFactory(resolutionConfig, 0);
                    SizeSelector sizeSelector = new SizeSelector(resolutionStrategy, sizeHolder, providerFactory);
                    androidx.camera.core.impl.c_2 selectorOption = r0_2.p;
                    previewOptions.v(selectorOption, sizeSelector);
                    androidx.camera.core.impl.e1 previewConfig = new androidx.camera.core.impl.e1(d1_2.r(previewOptions));
                    r0_2.k(previewConfig);

                    l1_2 previewUseCase = new l1_2(previewConfig);
                    previewUseCase.p = l1_2.w;
                    previewUseCase.D(scannerController.previewView.getSurfaceProvider());
                    ResolutionConfig resolutionConfig2 = scannerController.resolutionSelector;
                    y0_2 analysisOptions = new h0_2().a;
                    analysisOptions.v(o0_2.K, 1);
                    analysisOptions.v(o0_2.H, 0);
                    ResolutionStrategy resolutionStrategy2 = (ResolutionStrategy) resolutionConfig2.strategy;
                    SizeHolder sizeHolder2 = new SizeHolder((Size) resolutionConfig2.analysisSize);
                    ProviderFactory providerFactory2 = new ProviderFactory(resolutionConfig2, 1);
                    analysisOptions.v(selectorOption, new SizeSelector(resolutionStrategy2, sizeHolder2, providerFactory2));

                    o0_2 analysisConfig = new o0_2(d1_2.r(analysisOptions));
                    r0_2.k(analysisConfig);

                    j0_2 imageAnalysisUseCase = new j0_2(analysisConfig);
                    // The analysis use case is given a newly created single-thread executor and a
                    // FrameAnalyzer bound to this controller.
                    imageAnalysisUseCase.E(Executors.newSingleThreadExecutor(), new FrameAnalyzer(scannerController));

                    // When a camera is held from an earlier run, the provider gets an extra call
                    // before the new binding below.
                    if (scannerController.camera != null) {
                        ((androidx.camera.lifecycle.e_2) scannerController.cameraProviderFuture.get()).g();
                    }

                    // Future.get blocks until the camera provider is ready and throws if it
                    // failed, which lands in the catch below. camera is replaced only once the
                    // binding call returns.
                    scannerController.camera = ((androidx.camera.lifecycle.e_2) scannerController.cameraProviderFuture.get())
                            .c(scannerController.lifecycleOwner, selector, previewUseCase, imageAnalysisUseCase);

                    // Each use case's resolution is logged only when that use case reports a
                    // result.
                    m2_2 previewSpec = previewUseCase.h();
                    if (previewSpec != null) {
                        LogX.d("Preview resolution: " + ((androidx.camera.core.g) previewSpec.b).a);
                    }
                    m2_2 analysisSpec = imageAnalysisUseCase.h();
                    if (analysisSpec != null) {
                        LogX.d("ImageAnalysis resolution: " + ((androidx.camera.core.g) analysisSpec.b).a);
                    }
                } catch (Exception e2) {
                    LogX.e(e2);
                }
                return;
            default:
                ChatPanelView chatPanelView = (ChatPanelView) this.target;
                // A destroyed panel is left untouched. Otherwise any pending update is flushed
                // first, then each selection handle that exists is hidden; a null handle is
                // skipped.
                if (!chatPanelView.destroyed) {
                    if (chatPanelView.pendingUpdate != null) {
                        chatPanelView.flushPending();
                    }
                    TextSelectionHandle textSelectionHandle = ((ChatPanelView) this.target).startHandle;
                    if (textSelectionHandle != null) {
                        ((ChatPanelView) this.target).hideHandle(textSelectionHandle);
                    }
                    TextSelectionHandle textSelectionHandle2 = ((ChatPanelView) this.target).endHandle;
                    if (textSelectionHandle2 != null) {
                        ((ChatPanelView) this.target).hideHandle(textSelectionHandle2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
