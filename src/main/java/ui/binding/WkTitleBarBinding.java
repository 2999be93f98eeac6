/*
 * Builds a binding for the title bar, either by inflating wk_title_bar_layout or by binding a view
 * tree inflated elsewhere. bind checks thirteen child views in a fixed order and throws on the
 * first one missing, naming its resource id. Only the LinearLayout root, the status bar view and
 * the bottom line view are kept, so the other eleven ids serve purely as a check that the tree has
 * the full title bar structure.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.RadialProgressView;
import com.chat.rtc.R;

public final class WkTitleBarBinding implements l2.a_2 {

@NonNull
public final LinearLayout rootView;

@NonNull
public final View statusBarView;

@NonNull
public final View titleBottomLinView;

public WkTitleBarBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView,
        @NonNull View titleBottomLinView) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.titleBottomLinView = titleBottomLinView;
}

@Override
@NonNull
public View getRoot() {
    return rootView;
}

@NonNull
public static WkTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
}

@NonNull
public static WkTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent; when attachToParent
    // is true, attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.wk_title_bar_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    // Validation is shared with bind, so inflated trees and trees supplied from outside face the
    // same checks.
    return bind(root);
}

/**
 * Takes a view whose subtree holds the title bar children, and rootView itself must be a
 * LinearLayout because the result casts it. A tree lacking any of the thirteen ids makes this
 * throw rather than return a partial binding.
 */
public static WkTitleBarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int missingId;
    // missingId is updated before each lookup, so breaking out leaves it on the failed id. For
    // example, if backIv is found but statusBarView is not, the message names statusBarView and no
    // later id is checked.
    missingIdCheck: {
        missingId = R.id.backIv;
        AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.backIv);
        if (backIv == null) {
            break missingIdCheck;
        }

        missingId = R.id.statusBarView;
        // statusBarView and titleBottomLinView are looked up as plain View, so any view type is
        // accepted for these two ids.
        View statusBarView = ViewBindings.findChildViewById(rootView, R.id.statusBarView);
        if (statusBarView == null) {
            break missingIdCheck;
        }

        missingId = R.id.subtitleTv;
        TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitleTv);
        if (subtitleTv == null) {
            break missingIdCheck;
        }

        missingId = R.id.titleBarLayout;
        RelativeLayout titleBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleBarLayout);
        if (titleBarLayout == null) {
            break missingIdCheck;
        }

        missingId = R.id.titleBottomLinView;
        View titleBottomLinView = ViewBindings.findChildViewById(rootView, R.id.titleBottomLinView);
        if (titleBottomLinView == null) {
            break missingIdCheck;
        }

        missingId = R.id.titleCenterTv;
        TextView titleCenterTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleCenterTv);
        if (titleCenterTv == null) {
            break missingIdCheck;
        }

        missingId = R.id.titleEndView;
        LinearLayout titleEndView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.titleEndView);
        if (titleEndView == null) {
            break missingIdCheck;
        }

        missingId = R.id.titleRightBtn;
        Button titleRightBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.titleRightBtn);
        if (titleRightBtn == null) {
            break missingIdCheck;
        }

        missingId = R.id.titleRightIv;
        AppCompatImageView titleRightIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.titleRightIv);
        if (titleRightIv == null) {
            break missingIdCheck;
        }

        missingId = R.id.titleRightIvLeft;
        AppCompatImageView titleRightIvLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.titleRightIvLeft);
        if (titleRightIvLeft == null) {
            break missingIdCheck;
        }

        missingId = R.id.titleRightLayout;
        LinearLayout titleRightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.titleRightLayout);
        if (titleRightLayout == null) {
            break missingIdCheck;
        }

        missingId = R.id.titleRightLoadingIv;
        // A view with this id must be a RadialProgressView, or the cast throws ClassCastException
        // before the null check is reached.
        RadialProgressView titleRightLoadingIv = (RadialProgressView) ViewBindings.findChildViewById(rootView, R.id.titleRightLoadingIv);
        if (titleRightLoadingIv == null) {
            break missingIdCheck;
        }

        missingId = R.id.titleRightTv;
        TextView titleRightTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleRightTv);
        if (titleRightTv == null) {
            break missingIdCheck;
        }

        // Only statusBarView and titleBottomLinView reach the binding; the other eleven lookups
        // serve only to confirm those views are present.
        return new WkTitleBarBinding((LinearLayout) rootView, statusBarView, titleBottomLinView);
    }
    // getResourceName turns the id into its full package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
}
}
