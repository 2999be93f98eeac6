/*
 * Binds the group-name edit layout: a LinearLayout root with one AppCompatEditText. Inflate reads
 * act_update_group_name_layout, optionally adds it to a parent, and requires the nameEt view,
 * throwing with its resource name if it is absent. With only one required view there is no id
 * tracking; the check and the message both use R.id.nameEt directly.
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
 * 修改群名称
 * **/
public final class UpdateGroupNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatEditText nameEditText;
    public UpdateGroupNameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText nameEditText) {
        this.rootView = rootView;
        this.nameEditText = nameEditText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateGroupNameBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching happens through addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_update_group_name_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        AppCompatEditText nameEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.nameEt);
        if (nameEditText == null) {
            String missingId = root.getResources().getResourceName(R.id.nameEt);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The binding is built only after the null check above; the root cast requires a
        // LinearLayout root.
        return new UpdateGroupNameBinding((LinearLayout) root, nameEditText);
    }
}
