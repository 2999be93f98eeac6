/*
 * Builds an alert-style dialog in onCreate from fields set beforehand: an optional title, a scroll
 * area holding the message and an optional custom view, and positive and negative buttons laid out
 * in a row or a vertical stack. It then sets the window's dim, width and input mode, and on API 31
 * and above a rounded background. Two shadow drawables, one per scroll edge, live in
 * shadowDrawables. ShadowScrollView paints them, animateShadow fades them, and the dialog is their
 * Drawable.Callback so that fades repaint the scroll area. shadowDrawables, shadowVisible,
 * shadowAnimators and contentPadding are read without null checks and must be set before the
 * dialog is created.
 */
package app.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EdgeEffect;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.sticker.ui.ActionRunnable;
import app.sticker.ui.TaggedFrameLayout;
import com.chat.base.utils.CommonUtils;
import com.chat.base.utils.KeyboardDismissListener;
import com.chat.base.utils.LinkTouchMethod;
import com.chat.base.utils.ViewUtils;
import com.chat.rtc.R;
import theme.PaintHolder;

import java.lang.reflect.Field;

public final class CustomDialog extends Dialog implements Drawable.Callback {
    public View customView;
    public float scale;
    public int messageBottomMargin;
    public ViewGroup buttonContainer;
    public CharSequence title;
    public CharSequence message;
    public String positiveText;
    public String negativeText;
    public LinearLayout contentLayout;
    public ShadowScrollView scrollView;
    public com.google.android.material.slider.a_2 slider;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public FrameLayout titleContainer;
    public TextView titleView;
    public TextView messageView;
    public Paint shadowPaint;
    public int[] buttonIds;
    public Rect contentPadding;
    public int customViewHeight;
    public Drawable windowBackground;
    public boolean buttonsEnabled;
    public boolean dimBehind;
    public boolean fullscreenLayout;
    public boolean roundedCorners;
    public float dimAmount;
    public boolean cornersApplied;
    public boolean messageSelectable;
    public float cornerAlpha;
    public int cornerColor;
    public ActionRunnable pendingDismiss;
    public BitmapDrawable[] shadowDrawables;
    public boolean[] shadowVisible;
    public AnimatorSet[] shadowAnimators;
    public boolean adjustInput;
    public int screenWidth;
    public boolean stackedButtons;
    public KeyboardDismissListener dismissListener;
    // Window options the forward-confirm dialog sets (ChatForwardHelper.showForwardConfirm).
    public boolean canCancel;
    public boolean canCancelOnTouchOutside;
    public int[] scrollOffsets;
    public boolean focusable;
    public action.DialogAction dismissAction;
    public float contentBackgroundAlpha;
    public boolean blurSupported;
    public int backgroundColor;
    public boolean blurBackground;
    public float backgroundScale;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Fades the shadow at position to fully shown or hidden over 150ms. A FadeListener of kind 0
     * clears the animator slot when that animator ends or is cancelled.
     */
    public static void animateShadow(final CustomDialog dialog, int position, boolean show) {
        final boolean[] shadowVisible = dialog.shadowVisible;
        final AnimatorSet[] shadowAnimators = dialog.shadowAnimators;
        // This is true only when the requested state differs from the recorded one, so repeated
        // calls with the same state leave a running fade alone.
        if ((show && !shadowVisible[position]) || (!show && shadowVisible[position])) {
            shadowVisible[position] = show;
            if (shadowAnimators[position] != null) {
                // Cancelling triggers the listener while the old set is still stored, so its slot
                // is cleared before the new set replaces it.
                shadowAnimators[position].cancel();
            }
            shadowAnimators[position] = new AnimatorSet();
            // With no drawable, an empty set still runs and its listener still clears the slot.
            if (dialog.shadowDrawables[position] != null) {
                shadowAnimators[position].playTogether(ObjectAnimator.ofInt(dialog.shadowDrawables[position], "alpha", show ? 255 : 0));
            }
            shadowAnimators[position].setDuration(150L);
            shadowAnimators[position].addListener(new FadeListener(dialog, position, 0));
            try {
                shadowAnimators[position].start();
            } catch (Exception e) {
                //unused
            }
        }
    }

    /**
     * Depth-first search that visits children last to first and returns true at the first view
     * reporting itself as a text editor.
     */
    public static boolean hasTextEditor(@NonNull View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        } else if (view instanceof ViewGroup parent) {
            int child = parent.getChildCount();
            while (child > 0) {
                if (hasTextEditor(parent.getChildAt(--child))) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    public static boolean supportsSdk31() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public final View findTaggedView(int id) {
        // Buttons are tagged with Dialog.BUTTON_POSITIVE or BUTTON_NEGATIVE in onCreate, so those
        // constants find them. The result is null before onCreate or when the dialog has no
        // buttons.
        return buttonContainer != null ? buttonContainer.findViewWithTag(id) : null;
    }

    @Override
    public final void dismiss() {
        if (dismissListener != null) {
            // The listener runs while the window is still showing.
            dismissListener.onDismiss(this);
        }
        try {
            super.dismiss();
        } catch (Throwable th) {
            //unused
        }
        // Runs even when super.dismiss threw, because that exception is swallowed, so
        // pendingDismiss is always cancelled.
        ViewUtils.cancelCallback(pendingDismiss);
    }

    @Override
    public final void invalidateDrawable(@NonNull Drawable who) {
        // Whichever drawable asks, both views are invalidated; the shadows are painted in
        // ShadowScrollView.drawChild. This requires onCreate to have run.
        scrollView.invalidate();
        contentLayout.invalidate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Local alias of the caller-allocated array, which needs at least two slots.
        BitmapDrawable[] shadowDrawable = shadowDrawables;
        super.onCreate(savedInstanceState);
        DialogRootLayout rootLayout = new DialogRootLayout(this, getContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // Without rounded corners, windowBackground paints the root. With them, the root is left
        // bare and the window gets a rounded shape further down, but only on API 31 and above.
        if (!roundedCorners) {
            rootLayout.setBackground(null);
            rootLayout.setPadding(0, 0, 0, 0);
            rootLayout.setBackground(windowBackground);
        } else {
            rootLayout.setBackground(null);
            rootLayout.setPadding(0, 0, 0, 0);
            if (roundedCorners && !cornersApplied) {
                // cornersApplied is still false on a first onCreate, so the root is allowed to
                // draw itself.
                rootLayout.setWillNotDraw(false);
            }
        }
        rootLayout.setFitsSystemWindows(true);
        setContentView(rootLayout);
        // The button area is built only if at least one label is non-null.
        boolean customScrollableButtons = positiveText != null || negativeText != null;
        if (title != null) {
            titleContainer = new FrameLayout(getContext());
            rootLayout.addView(titleContainer, CommonUtils.createLinearParamsWithMarginsAndGravity(-2, -2, 0, 24, 0, 24, 0));
            titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTextColor(getContext().getColor(R.color.colorDark));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            titleView.setTypeface(ViewUtils.getTypeface());
            titleView.setGravity(Gravity.START | Gravity.TOP);
            titleContainer.addView(titleView, CommonUtils.createFrameLayoutParams(-2, -2f, Gravity.LEFT | Gravity.TOP, 0, 19, 0, 10));
        }
        // mutate gives each shadow its own state, so alpha changes here do not leak into other
        // users of the same resource. Both shadows start at alpha 0, which means hidden.
        shadowDrawable[0] = (BitmapDrawable) getContext().getDrawable(R.mipmap.header_shadow).mutate();
        shadowDrawable[1] = (BitmapDrawable) getContext().getDrawable(R.mipmap.header_shadow_reverse).mutate();
        shadowDrawable[0].setAlpha(0);
        shadowDrawable[1].setAlpha(0);
        shadowDrawable[0].setCallback(this);
        shadowDrawable[1].setCallback(this);
        scrollView = new ShadowScrollView(this, getContext());
        scrollView.setVerticalScrollBarEnabled(false);
        int edgeColor = getContext().getColor(R.color.color999);
        // API 29 added public setters for edge-effect color. Older versions reach the private glow
        // fields by reflection, and any failure leaves the default glow.
        if (Build.VERSION.SDK_INT >= 29) {
            scrollView.setTopEdgeEffectColor(edgeColor);
            scrollView.setBottomEdgeEffectColor(edgeColor);
        } else {
            // Older platforms expose the overscroll glows only through private fields
            try {
                Field topGlowField = ScrollView.class.getDeclaredField("mEdgeGlowTop");
                topGlowField.setAccessible(true);
                EdgeEffect topGlow = (EdgeEffect) topGlowField.get(scrollView);
                if (topGlow != null) {
                    topGlow.setColor(edgeColor);
                }
                Field bottomGlowField = ScrollView.class.getDeclaredField("mEdgeGlowBottom");
                bottomGlowField.setAccessible(true);
                EdgeEffect bottomGlow = (EdgeEffect) bottomGlowField.get(scrollView);
                if (bottomGlow != null) {
                    bottomGlow.setColor(edgeColor);
                }
            } catch (Exception e) {
                //unused
            }
        }
        rootLayout.addView(scrollView, CommonUtils.createLinearParamsWithMargins(-1, -2, 0, 0, 0, 0));
        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageView = new TextView(getContext());
        messageView.setTextColor(getContext().getColor(R.color.dialogText));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        messageView.setMovementMethod(new LinkTouchMethod(0));
        messageView.setTypeface(ViewUtils.getTypeface());
        messageView.setLinkTextColor(getContext().getColor(R.color.colorAccent));
        // A non-selectable message has both clickable and enabled turned off.
        if (!messageSelectable) {
            messageView.setClickable(false);
            messageView.setEnabled(false);
        }
        messageView.setGravity(Gravity.LEFT | Gravity.TOP);
        // messageBottomMargin applies only when a custom view follows the message.
        contentLayout.addView(messageView, CommonUtils.createLinearParamsWithMarginsAndGravity(-2, -2, Gravity.LEFT | Gravity.TOP, 24,
                0, 24, customView == null ? 0 : messageBottomMargin));
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }

        if (customView != null) {
            // A view that still has a parent cannot be added again, so it is first detached from
            // its previous parent.
            if (customView.getParent() != null) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            contentLayout.addView(customView, CommonUtils.createLinearParams(-1, customViewHeight));
        }
        if (customScrollableButtons) {
            // Each label is measured at 14dp plus 10dp, and the buttons stack when their total
            // exceeds the screen width minus 110dp. For example, if widthPixels is 1080 and
            // dpToPxCeil(110) is 330, labels totaling more than 750px stack.
            if (!stackedButtons) {
                int buttonWidth;
                int totalWidth = 0;
                Paint textPaint = new TextPaint();
                textPaint.setTextSize(ViewUtils.dpToPxCeil(14));
                if (positiveText != null) {
                    buttonWidth = (int) (textPaint.measureText(positiveText, 0, positiveText.length()) + ViewUtils.dpToPxCeil(10));
                    totalWidth += buttonWidth;
                }
                if (negativeText != null) {
                    buttonWidth = (int) (textPaint.measureText(negativeText, 0, negativeText.length()) + ViewUtils.dpToPxCeil(10));
                    totalWidth += buttonWidth;
                }
                if (totalWidth > (ViewUtils.displayMetrics.widthPixels - ViewUtils.dpToPxCeil(110))) {
                    stackedButtons = true;
                }
            }
            if (stackedButtons) {
                LinearLayout stackedLayout = new LinearLayout(getContext());
                stackedLayout.setOrientation(LinearLayout.VERTICAL);
                buttonContainer = stackedLayout;
            } else {
                buttonContainer = (new TaggedFrameLayout(getContext(), 1));
            }

            buttonContainer.setPadding(ViewUtils.dpToPxCeil(8), ViewUtils.dpToPxCeil(8), ViewUtils.dpToPxCeil(8), ViewUtils.dpToPxCeil(8));
            // A stack wraps its content, while a row has a fixed height of 52.
            rootLayout.addView(buttonContainer, CommonUtils.createLinearParams(-1, stackedButtons ? -2 : 52));
            TextView button;
            if (positiveText != null) {
                // Variant and click-listener index are both 0 for positive and 1 for negative.
                button = new ButtonTextView(getContext(), 0);
                button.setMinWidth(ViewUtils.dpToPxCeil(64));
                button.setTag(Dialog.BUTTON_POSITIVE);
                button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                button.setTextColor(getContext().getColor(R.color.dialogText));

                button.setGravity(Gravity.CENTER);
                button.setTypeface(ViewUtils.getTypeface());
                button.setText(positiveText.toString());

                button.setBackground(PaintHolder.createButtonBackground(ViewUtils.dpToPxCeil(6),
                        getContext().getColor(R.color.dialogText)));

                button.setPadding(ViewUtils.dpToPxCeil(12), 0, ViewUtils.dpToPxCeil(12), 0);
                if (stackedButtons) {
                    buttonContainer.addView(button, CommonUtils.createLinearParamsWithGravity(-2, 36, Gravity.END));
                } else {
                    buttonContainer.addView(button, CommonUtils.createFrameParams(-2, 36, Gravity.END | Gravity.TOP));
                }
                button.setOnClickListener(new ButtonClickListener(this, 0));
            }
            if (negativeText != null) {
                button = new ButtonTextView(getContext(), 1);
                button.setMinWidth(ViewUtils.dpToPxCeil(64));
                button.setTag(Dialog.BUTTON_NEGATIVE);
                button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                button.setTextColor(getContext().getColor(R.color.dialogText));
                button.setGravity(Gravity.CENTER);
                button.setTypeface(ViewUtils.getTypeface());
                button.setEllipsize(TextUtils.TruncateAt.END);
                button.setSingleLine(true);
                button.setText(negativeText.toString());
                button.setBackground(PaintHolder.createButtonBackground(ViewUtils.dpToPxCeil(6), getContext().getColor(R.color.dialogText)));

                button.setPadding(ViewUtils.dpToPxCeil(12), 0, ViewUtils.dpToPxCeil(12), 0);
                if (stackedButtons) {
                    // When stacked, the negative button is inserted at index 0, so it sits above
                    // the positive one.
                    buttonContainer.addView(button, 0, CommonUtils.createLinearParamsWithGravity(-2, 36, Gravity.RIGHT));
                } else {
                    buttonContainer.addView(button, CommonUtils.createFrameParams(-2, 36, Gravity.RIGHT | Gravity.TOP));
                }
                button.setOnClickListener(new ButtonClickListener(this, 1));
            }
            if (stackedButtons) {
                // Every stacked button except the first gets a 6dp top gap. The params object is
                // the one already attached, so the change takes effect on the next layout.
                for (int index = 1; index < buttonContainer.getChildCount(); index += 1) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) buttonContainer.getChildAt(index).getLayoutParams();
                    marginParams.topMargin = ViewUtils.dpToPxCeil(6);

                }
            }
        }
        Window window = getWindow();
        // The current attributes are copied, edited and applied once, by setAttributes at the end
        // of onCreate.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        if (dimBehind) {
            layoutParams.dimAmount = dimAmount;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        } else {
            layoutParams.dimAmount = 0f;
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        screenWidth = ViewUtils.displayMetrics.widthPixels;
        int maxWidth = screenWidth - ViewUtils.dpToPxCeil(48);
        // Width is the smaller of 356dp and the screen minus 48dp, plus horizontal content
        // padding. For example, a 1080px screen with 3px per dp gives min(1068, 936) = 936 plus
        // padding.
        layoutParams.width = Math.min(ViewUtils.dpToPxCeil(356), maxWidth) + contentPadding.left + contentPadding.right;
        // The keyboard is requested only when adjustInput is set and the custom view contains a
        // text editor; otherwise FLAG_ALT_FOCUSABLE_IM is added.
        if (customView != null && adjustInput && hasTextEditor(customView)) {
            layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
        } else {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        }

        if (Build.VERSION.SDK_INT >= 28) {
            h1.c_2.j(layoutParams);
        }
        if (roundedCorners && supportsSdk31()) {
            // Setting cornersApplied keeps onDraw disabled on a later onCreate, because the window
            // now owns the rounded shape.
            cornersApplied = true;
            androidx.media3.ui.l_2.l(window);
            float radius = ViewUtils.dpToPxCeil(12);
            // The same 12dp value fills all eight radii, an x and a y for each corner.
            ShapeDrawable mainDrawable = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius},
                    null, null));
            // Alpha comes from cornerAlpha scaled to 0..255; for example, 0.5 gives 127.
            mainDrawable.getPaint().setColor(b1.b_2.i(cornerColor, (int) (cornerAlpha * 255)));
            window.setBackgroundDrawable(mainDrawable);

            if (fullscreenLayout) {
                // Blur behind is added only for fullscreen layouts that already have rounded
                // corners applied.
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                androidx.media3.ui.l_2.m(layoutParams);
            }
        }
        window.setAttributes(layoutParams);
    }

    @Override
    public final void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        if (scrollView != null) {
            // The absolute uptime in when is turned into a delay. Nothing is scheduled before the
            // scroll view exists.
            scrollView.postDelayed(what, when - SystemClock.uptimeMillis());
        }
    }

    @Override
    public final void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }

    @Override
    public final void setTitle(CharSequence text) {
        // The title is stored for onCreate and also pushed to the view when it already exists. If
        // the title was null at onCreate, no view exists and later calls only store it.
        title = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    @Override
    public final void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        if (scrollView != null) {
            scrollView.removeCallbacks(what);
        }
    }
}
