/*
 * Builds a full-screen, untitled dialog whose root frame stacks a dimming ImageView and a
 * bottom-anchored content frame; tapping the dim area closes it while cancelable is true. show()
 * first moves contentView into the frame via update(), then after layout runs a 200 ms animation
 * that slides the frame up from its own height while fading the dim from alpha 0 to 255. dismiss()
 * takes pendingAction before closing, so the action runs once, after the window is gone, even if
 * closing throws.
 */
package app.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Bottom action sheet: a dimmed background and a content container that slides up from the
 * bottom. {@link #contentView} is put into the container on show; {@link #dismissAction} closes
 * the sheet; {@link #itemClickListener} hears item taps after the closing animation.
 */
public class ActionDialog extends Dialog {
    /** The sheet's content frame; extraOffset is added to the slide-out distance. */
    public static class ContentFrame extends FrameLayout {
        public int extraOffset;

        public ContentFrame(Context context) {
            super(context);
        }
    }

    public final boolean fullWidth;
    public boolean loopEnabled;
    public boolean labelCentered;
    public boolean dividerVisible;
    public int backgroundColor = Color.WHITE;
    public int dividerColor;
    public int textColor;
    public boolean cancelable = true;
    public boolean dismissing;
    public boolean includeBottomHeight;

    public View rootView;
    public View contentView;
    public ImageView backgroundView;
    public ContentFrame contentFrame;
    public ViewGroup containerView;
    /**
     * The show animation drives this drawable's alpha from 0 to 255, fading the dim in.
     */
    public final ColorDrawable backgroundDrawable = new ColorDrawable(0x66000000);

    public AnimatorSet animatorSet;
    public AnimatorSet currentAnimation;
    public DialogInterface.OnClickListener itemClickListener;
    public Runnable pendingAction;
    /**
     * A fixed Runnable that calls dismiss(), for places that expect a task rather than a method
     * call.
     */
    public final Runnable dismissAction = this::dismiss;

    public ActionDialog(Context context, boolean fullWidth) {
        super(context);
        this.fullWidth = fullWidth;
        FrameLayout root = new FrameLayout(context);
        backgroundView = new ImageView(context);
        backgroundView.setImageDrawable(backgroundDrawable);
        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        root.addView(backgroundView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentFrame = new ContentFrame(context);
        // containerView and contentFrame refer to the same frame here.
        containerView = contentFrame;
        // WRAP_CONTENT height with BOTTOM gravity keeps the sheet as tall as its content and
        // pinned to the bottom edge.
        root.addView(contentFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // With cancelable false, taps on the dim area are consumed and do nothing.
        backgroundView.setOnClickListener(v -> {
            if (cancelable) dismiss();
        });
        rootView = root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            // A transparent background and a MATCH_PARENT layout let the root frame, and with it
            // the dim view, cover the whole window instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Applies cancelable to the back key as well; changing the field after creation does not
        // reach this call.
        setCancelable(cancelable);
    }

    /** Height of a bottom part below the content (none here). */
    public int getBottomHeight() {
        // Always 0 here; subclasses can report the height of a bottom part.
        return 0;
    }

    @Override
    public void show() {
        // update runs before super.show so contentView is already in place when the window
        // appears.
        update();
        super.show();
        contentFrame.setBackgroundColor(backgroundColor);
        // Posting waits until after layout, when getMeasuredHeight holds the frame's real height;
        // for example, a 600 px frame starts at translationY 600, just below its bottom anchor,
        // and slides to 0.
        contentFrame.post(() -> {
            contentFrame.setTranslationY(contentFrame.getMeasuredHeight());
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(contentFrame, View.TRANSLATION_Y, 0f),
                    ObjectAnimator.ofInt(backgroundDrawable, "alpha", 0, 255));
            set.setDuration(200L);
            currentAnimation = set;
            set.start();
        });
    }

    /** Puts the current content view into the container. */
    public void update() {
        // Skipped when contentView is already the frame's child, so repeated calls don't re-add
        // it; otherwise it is detached from any old parent first, since a view that has a parent
        // can't be added again.
        if (contentView != null && contentView.getParent() != contentFrame) {
            if (contentView.getParent() instanceof ViewGroup) ((ViewGroup) contentView.getParent()).removeView(contentView);
            contentFrame.removeAllViews();
            contentFrame.addView(contentView);
        }
        contentFrame.setBackgroundColor(backgroundColor);
        if (rootView != null) rootView.invalidate();
    }

    @Override
    public void dismiss() {
        // pendingAction is taken and cleared before closing, so a nested or repeated dismiss()
        // can't run it twice.
        Runnable action = pendingAction;
        pendingAction = null;
        // Exceptions from super.dismiss() are swallowed so the flag reset and pendingAction still
        // run.
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
        dismissing = false;
        if (action != null) action.run();
    }
}
