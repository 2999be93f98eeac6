/*
 * Inflates the activity_main layout and checks that the appName, appNameSub, appVersion and ivTop
 * views exist. It returns a binding that keeps only the root and the version text view. A missing
 * child view stops construction with an exception naming its resource id, so callers get either a
 * complete binding or none.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

public final class ActivityMainBinding implements l2.a_2 {

@NonNull
public final ConstraintLayout rootView;

@NonNull
public final TextView appVersion;

public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion) {
    this.rootView = rootView;
    this.appVersion = appVersion;
}

@Override
@NonNull
public View getRoot() {
    return rootView;
}

@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The inflater is never asked to attach, so root stays the inflated layout rather than the
    // parent; attaching is done by hand below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }

    // Leaves the block with the id of the first view that is missing.
    int missingId;
    missingIdCheck: {
        missingId = R.id.appName;
        TextView appName = (TextView) ViewBindings.findChildViewById(root, R.id.appName);
        if (appName == null) {
            break missingIdCheck;
        }

        missingId = R.id.appNameSub;
        TextView appNameSub = (TextView) ViewBindings.findChildViewById(root, R.id.appNameSub);
        if (appNameSub == null) {
            break missingIdCheck;
        }

        missingId = R.id.appVersion;
        TextView appVersion = (TextView) ViewBindings.findChildViewById(root, R.id.appVersion);
        if (appVersion == null) {
            break missingIdCheck;
        }

        missingId = R.id.ivTop;
        AppCompatImageView ivTop = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivTop);
        if (ivTop == null) {
            break missingIdCheck;
        }

        // appName, appNameSub and ivTop must be present but are not kept; the cast assumes the
        // layout's top view is a ConstraintLayout.
        return new ActivityMainBinding((ConstraintLayout) root, appVersion);
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
}
}
