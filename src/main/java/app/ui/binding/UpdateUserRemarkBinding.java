/*
 * Binds the user remark edit layout: a LinearLayout root with one content AppCompatEditText.
 * Inflate reads act_update_user_remark_layout, optionally adds it to a parent, and requires
 * R.id.contentEt, throwing with that id's resource name when it is missing. Because there is only
 * one required view, the check uses the id directly instead of tracking it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;
import androidx.viewbinding.ViewBindings;

/**
 * 用户备注修改
 * **/
public final class UpdateUserRemarkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatEditText contentEditText;
    public UpdateUserRemarkBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText contentEditText) {
        this.rootView = rootView;
        this.contentEditText = contentEditText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateUserRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateUserRemarkBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides LayoutParams here; attachment follows through addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_update_user_remark_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        AppCompatEditText contentEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.contentEt);
        if (contentEditText == null) {
            String missingId = root.getResources().getResourceName(R.id.contentEt);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Built only after contentEt was found; a non-LinearLayout root makes the cast throw
        // ClassCastException.
        return new UpdateUserRemarkBinding((LinearLayout) root, contentEditText);
    }
}
