/*
 * Binds the group remark layout: a LinearLayout root holding an AvatarView, two TextViews, a
 * remark AppCompatEditText and a save MaterialButton. Inflate reads
 * act_update_group_remark_layout, optionally attaches it, and looks up the five ids in a nested
 * chain. The binding is returned only when every lookup succeeds. Otherwise the first missing id
 * is reported in a NullPointerException.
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

import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

/**
 * 群备注
 * **/
public final class UpdateGroupRemarkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TextView enterView;
    @NonNull
    public final TextView groupNameTextView;
    @NonNull
    public final AppCompatEditText remarkEditText;
    @NonNull
    public final MaterialButton saveButton;
    public UpdateGroupRemarkBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView, @NonNull TextView enterView, @NonNull TextView groupNameTextView, @NonNull AppCompatEditText remarkEditText, @NonNull MaterialButton saveButton) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.enterView = enterView;
        this.groupNameTextView = groupNameTextView;
        this.remarkEditText = remarkEditText;
        this.saveButton = saveButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateGroupRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the root's XML layout_ attributes apply only once the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateGroupRemarkBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets it build LayoutParams from the XML while attachment stays under
        // attachToParent.
        View root = inflater.inflate(R.layout.act_update_group_remark_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always names the view about to be checked; e.g. if avatarView, enter and groupNameTv
        // are found but remarkEt is not, id holds R.id.remarkEt at the throw.
        int id = R.id.avatarView;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(root, R.id.avatarView);
        if (avatarView != null) {
            id = R.id.enter;
            TextView enterView = (TextView) ViewBindings.findChildViewById(root, R.id.enter);
            if (enterView != null) {
                id = R.id.groupNameTv;
                TextView groupNameTextView = (TextView) ViewBindings.findChildViewById(root, R.id.groupNameTv);
                if (groupNameTextView != null) {
                    id = R.id.remarkEt;
                    AppCompatEditText remarkEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.remarkEt);
                    if (remarkEditText != null) {
                        id = R.id.saveBtn;
                        MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.saveBtn);
                        if (saveButton != null) {
                            // Arguments match the constructor order; a root that is not a
                            // LinearLayout makes this cast throw ClassCastException.
                            return new UpdateGroupRemarkBinding((LinearLayout) root, avatarView, enterView, groupNameTextView, remarkEditText, saveButton);
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; getResourceName turns the tracked id into its full
        // package:id/name form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
