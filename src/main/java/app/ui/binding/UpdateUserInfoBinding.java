/*
 * Binds the user-info edit layout: a LinearLayout root with a content AppCompatEditText and a
 * description TextView. Inflate reads act_update_user_info_layout, optionally adds it to a parent,
 * and checks contentEt from this app's R, then descTv from com.chat.rtc.R. The binding is built
 * only if both are found; otherwise the first missing id is named in the exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;
import androidx.viewbinding.ViewBindings;

/**
 * 修改个人信息
 * **/
public final class UpdateUserInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatEditText contentEditText;
    @NonNull
    public final TextView descTextView;
    public UpdateUserInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText contentEditText, @NonNull TextView descTextView) {
        this.rootView = rootView;
        this.contentEditText = contentEditText;
        this.descTextView = descTextView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; placing the view is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateUserInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; addView below performs the attachment when
        // requested.
        View root = inflater.inflate(R.layout.act_update_user_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is advanced before each lookup, so the exception names the first gap; e.g. contentEt
        // present but descTv absent reports com.chat.rtc's descTv.
        int id = R.id.contentEt;
        AppCompatEditText contentEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.contentEt);
        if (contentEditText != null) {
            id = com.chat.rtc.R.id.descTv;
            TextView descTextView = (TextView) ViewBindings.findChildViewById(root, com.chat.rtc.R.id.descTv);
            if (descTextView != null) {
                // The root cast requires act_update_user_info_layout to have a LinearLayout root.
                return new UpdateUserInfoBinding((LinearLayout) root, contentEditText, descTextView);
            }
        }
        // Reached only when one of the two lookups returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
