/*
 * Binds the layout for entering a lock-screen password: a label TextView and a numeric password
 * view under a LinearLayout root. inflate inflates without attaching, optionally adds the view to
 * the parent, then requires the label before the password view. It returns the binding when both
 * are found and otherwise throws a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.chat.base.views.pwdview.NumPwdView;
import com.funny.chat.R;

public final class LockScreenPwdBinding implements l2.a_2 {
    public final TextView lockScreenPwdTv;
    public final NumPwdView pwdView;
    public final LinearLayout rootLayout;

    public LockScreenPwdBinding(LinearLayout linearLayout, TextView textView, NumPwdView numPwdView) {
        this.rootLayout = linearLayout;
        this.lockScreenPwdTv = textView;
        this.pwdView = numPwdView;
    }

    @NonNull
    public static LockScreenPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LockScreenPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout resource used here is act_input_lock_screen_pwd_layout, not a name matching
        // the class.
        View inflate = layoutInflater.inflate(R.layout.act_input_lock_screen_pwd_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.lockScreenPwdTv);
        if (textView != null) {
            NumPwdView numPwdView = (NumPwdView) ViewBindings.findChildViewById(inflate, R.id.pwdView);
            if (numPwdView != null) {
                return new LockScreenPwdBinding((LinearLayout) inflate, textView, numPwdView);
            }
            missingId = R.id.pwdView;
        } else {
            missingId = R.id.lockScreenPwdTv;
        }
        // missingId is lockScreenPwdTv when the label is absent, otherwise pwdView.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
