/*
 * Inflates act_webvieiw_layout and returns a binding that holds its LinearLayout root, its
 * progress bar and its BridgeWebView, after confirming that both children exist. A missing child
 * raises an exception naming the first absent id, checked in the order progress, then webView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.chat.base.jsbrigde.BridgeWebView;
import com.chat.rtc.R;

public final class ActWebviewBinding implements l2.a_2 {

@NonNull
public final LinearLayout rootView;

@NonNull
public final ProgressBar progress;

@NonNull
public final BridgeWebView webView;

public ActWebviewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
        @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
}

@Override
@NonNull
public View getRoot() {
    return rootView;
}

@NonNull
public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
}

@NonNull
public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.act_webvieiw_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }

    // Leaves the block with the id of the first view that is missing.
    int missingId;
    missingIdCheck: {
        // missingId is set before each lookup, so a break leaves it on the view that failed.
        missingId = R.id.progress;
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
        if (progress == null) {
            break missingIdCheck;
        }

        missingId = R.id.webView;
        BridgeWebView webView = (BridgeWebView) ViewBindings.findChildViewById(root, R.id.webView);
        if (webView == null) {
            break missingIdCheck;
        }

        // The cast assumes the layout's top view is a LinearLayout.
        return new ActWebviewBinding((LinearLayout) root, progress, webView);
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
}
}
