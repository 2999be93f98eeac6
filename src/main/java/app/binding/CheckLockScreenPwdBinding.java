/*
 * Binds the lock-screen check layout, which holds an avatar, a TextSwitcher for a remaining-count
 * label and a numeric password view, all under a LinearLayout root. inflate inflates without
 * attaching, optionally adds the result to the parent, then resolves the three children in order.
 * It returns a binding only when all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.views.pwdview.NumPwdView;
import com.funny.chat.R;

public final class CheckLockScreenPwdBinding implements l2.a_2 {
    public final AvatarView avatarView;
    public final TextSwitcher leftCountTv;
    public final NumPwdView pwdView;
    public final LinearLayout rootLayout;

    public CheckLockScreenPwdBinding(LinearLayout linearLayout, AvatarView avatarView, TextSwitcher textSwitcher, NumPwdView numPwdView) {
        this.rootLayout = linearLayout;
        this.avatarView = avatarView;
        this.leftCountTv = textSwitcher;
        this.pwdView = numPwdView;
    }

    @NonNull
    public static CheckLockScreenPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static CheckLockScreenPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that is later cast to
        // LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.act_check_lock_screen_pwd_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Set by the innermost failing branch: avatarView is checked first, then leftCountTv, then
        // pwdView. The first absent one is the one reported.
        int missingId;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(inflate, R.id.avatarView);
        if (avatarView != null) {
            TextSwitcher textSwitcher = (TextSwitcher) ViewBindings.findChildViewById(inflate, R.id.leftCountTv);
            if (textSwitcher != null) {
                NumPwdView numPwdView = (NumPwdView) ViewBindings.findChildViewById(inflate, R.id.pwdView);
                if (numPwdView != null) {
                    return new CheckLockScreenPwdBinding((LinearLayout) inflate, avatarView, textSwitcher, numPwdView);
                }
                missingId = R.id.pwdView;
            } else {
                missingId = R.id.leftCountTv;
            }
        } else {
            missingId = R.id.avatarView;
        }
        // All three failure paths meet here. The message ends with the resource name of the ID
        // that missingId holds.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
