/*
 * View binding for act_preview_chat_bg_layout. inflate creates the LinearLayout root and makes
 * nineteen required child lookups in a fixed order, each guarded by a null check. The first lookup
 * that returns null ends the chain with a NullPointerException naming that view's resource. The
 * eighteen children found this way, plus the root, go into the constructor. textSizeTv1 must exist
 * but is not kept, and the IDs are drawn from both imported R classes.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.CheckBox;
import com.chat.base.ui.components.RadialProgressView;
import com.chat.base.views.BubbleLayout;
import com.chat.base.views.blurview.ShapeBlurView;
import com.funny.chat.R;

import org.telegram.ui.Components.RLottieImageView;

import l2.a_2;

public final class PreviewChatBgBinding implements a_2 {
    public final ShapeBlurView blurView;
    /**
     * Bound from R.id.blurredCB, the second lookup.
     */
    public final CheckBox blurCheckBox;
    public final LinearLayout blurredLayout;
    public final AppCompatImageView imageView;
    /**
     * Bound from the loading ID of the second R class, not from an ID named after this field.
     */
    public final FrameLayout loadingLayout;
    /**
     * Comes from msgTimeTv in the second R class, while secondMsgTimeView comes from msgTimeTv1 in
     * the first. The two share a type, so only the constructor order keeps them apart.
     */
    public final AppCompatTextView msgTimeView;
    public final AppCompatTextView secondMsgTimeView;
    /**
     * Bound from R.id.parentView, the eighth lookup.
     */
    public final FrameLayout parentLayout;
    public final CheckBox patternCheckBox;
    public final LinearLayout patternLayout;
    public final RadialProgressView progressView;
    /**
     * recvBubble and sendBubble are both BubbleLayout, taken from recvLayout and sendLayout. The
     * constructor takes them at positions 13 and 17, so swapping them would compile silently.
     */
    public final BubbleLayout recvBubble;
    /**
     * rotateImage comes from rotateIV and rotateLayout from rotateView; they are adjacent lookups
     * and adjacent constructor arguments.
     */
    public final AppCompatImageView rotateImage;
    public final FrameLayout rotateLayout;
    /**
     * Bound from saveTV.
     */
    public final TextView saveText;
    public final BubbleLayout sendBubble;
    /**
     * Bound from statusIV in the second R class.
     */
    public final RLottieImageView statusImage;
    /**
     * Bound from textSizeTv; its sibling textSizeTv1 is only checked for presence.
     */
    public final TextView textSizeText;
    /**
     * Declared last, but passed first to the constructor and assigned first.
     */
    public final LinearLayout rootView;

    /**
     * Takes the root first and then the children in the order inflate finds them. Several
     * neighbours share a type: three LinearLayout, three FrameLayout, two CheckBox, two
     * AppCompatImageView, two AppCompatTextView, two BubbleLayout and two TextView. A misplaced
     * argument therefore still compiles but binds the wrong view.
     */
    public PreviewChatBgBinding(LinearLayout linearLayout,
                                 ShapeBlurView shapeBlurView,
                                 CheckBox checkBox,
                                 LinearLayout linearLayout2, AppCompatImageView appCompatImageView, FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, FrameLayout frameLayout2, CheckBox checkBox2, LinearLayout linearLayout3, RadialProgressView radialProgressView, BubbleLayout bubbleLayout, AppCompatImageView appCompatImageView2, FrameLayout frameLayout3, TextView textView, BubbleLayout bubbleLayout2, RLottieImageView rLottieImageView, TextView textView2) {
        this.rootView = linearLayout;
        this.blurView = shapeBlurView;
        this.blurCheckBox = checkBox;
        this.blurredLayout = linearLayout2;
        this.imageView = appCompatImageView;
        this.loadingLayout = frameLayout;
        this.msgTimeView = appCompatTextView;
        this.secondMsgTimeView = appCompatTextView2;
        this.parentLayout = frameLayout2;
        this.patternCheckBox = checkBox2;
        this.patternLayout = linearLayout3;
        this.progressView = radialProgressView;
        this.recvBubble = bubbleLayout;
        this.rotateImage = appCompatImageView2;
        this.rotateLayout = frameLayout3;
        this.saveText = textView;
        this.sendBubble = bubbleLayout2;
        this.statusImage = rLottieImageView;
        this.textSizeText = textView2;
    }

    @NonNull
    public static PreviewChatBgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and no attach, so the root's own layout params from the parent are not
        // applied.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PreviewChatBgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.act_preview_chat_bg_layout, viewGroup, false);
        // The view is attached before any lookup, so with z true a failing lookup throws with the
        // root already in viewGroup; z true with a null viewGroup throws at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is reassigned before each lookup, so when the chain stops it holds the ID that
        // returned null. For example, if the first eight views exist and patternCB does not, the
        // message names patternCB.
        int i = R.id.blurView;
        ShapeBlurView shapeBlurView = (ShapeBlurView) ViewBindings.findChildViewById(inflate, R.id.blurView);
        if (shapeBlurView != null) {
            i = R.id.blurredCB;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.blurredCB);
            if (checkBox != null) {
                i = R.id.blurredLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.blurredLayout);
                if (linearLayout != null) {
                    // imageView, loading, msgTimeTv, progress and statusIV come from the second
                    // imported R class; the layout and all the other IDs come from the first.
                    i = com.chat.rtc.R.id.imageView;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, com.chat.rtc.R.id.imageView);
                    if (appCompatImageView != null) {
                        i = com.chat.rtc.R.id.loading;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, com.chat.rtc.R.id.loading);
                        if (frameLayout != null) {
                            i = com.chat.rtc.R.id.msgTimeTv;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.chat.rtc.R.id.msgTimeTv);
                            if (appCompatTextView != null) {
                                i = R.id.msgTimeTv1;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.msgTimeTv1);
                                if (appCompatTextView2 != null) {
                                    i = R.id.parentView;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.parentView);
                                    if (frameLayout2 != null) {
                                        i = R.id.patternCB;
                                        CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.patternCB);
                                        if (checkBox2 != null) {
                                            i = R.id.patternLayout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.patternLayout);
                                            if (linearLayout2 != null) {
                                                // Eleventh lookup; a missing progress view is
                                                // reported under the second R class's progress ID.
                                                i = com.chat.rtc.R.id.progress;
                                                RadialProgressView radialProgressView = (RadialProgressView) ViewBindings.findChildViewById(inflate, com.chat.rtc.R.id.progress);
                                                if (radialProgressView != null) {
                                                    i = R.id.recvLayout;
                                                    BubbleLayout bubbleLayout = (BubbleLayout) ViewBindings.findChildViewById(inflate, R.id.recvLayout);
                                                    if (bubbleLayout != null) {
                                                        i = R.id.rotateIV;
                                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.rotateIV);
                                                        if (appCompatImageView2 != null) {
                                                            i = R.id.rotateView;
                                                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.rotateView);
                                                            if (frameLayout3 != null) {
                                                                i = R.id.saveTV;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.saveTV);
                                                                if (textView != null) {
                                                                    i = R.id.sendLayout;
                                                                    BubbleLayout bubbleLayout2 = (BubbleLayout) ViewBindings.findChildViewById(inflate, R.id.sendLayout);
                                                                    if (bubbleLayout2 != null) {
                                                                        i = com.chat.rtc.R.id.statusIV;
                                                                        RLottieImageView rLottieImageView = (RLottieImageView) ViewBindings.findChildViewById(inflate, com.chat.rtc.R.id.statusIV);
                                                                        if (rLottieImageView != null) {
                                                                            i = R.id.textSizeTv;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textSizeTv);
                                                                            if (textView2 != null) {
                                                                                i = R.id.textSizeTv1;
                                                                                // textSizeTv1 is the nineteenth and last lookup; its
                                                                                // result gates construction but is then dropped.
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textSizeTv1)) != null) {
                                                                                    // The argument order must match the constructor: the
                                                                                    // root, then the eighteen kept children in lookup
                                                                                    // order.
                                                                                    return new PreviewChatBgBinding((LinearLayout) inflate, shapeBlurView, checkBox, linearLayout, appCompatImageView, frameLayout, appCompatTextView, appCompatTextView2, frameLayout2, checkBox2, linearLayout2, radialProgressView, bubbleLayout, appCompatImageView2, frameLayout3, textView, bubbleLayout2, rLottieImageView, textView2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any nested if; only a full chain of non-null lookups returns
        // early.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
