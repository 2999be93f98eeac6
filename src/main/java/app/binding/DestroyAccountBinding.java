/*
 * Binds the account-removal layout: two buttons, a policy text, a notice text and a number text
 * under a LinearLayout root. inflate resolves the five children one after another, nesting each
 * lookup inside the success of the previous one. It builds the binding only if every lookup
 * succeeds. On the first null it throws a NullPointerException naming that ID.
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
import com.funny.chat.R;
import com.google.android.material.button.MaterialButton;

public final class DestroyAccountBinding implements l2.a_2 {
    public final MaterialButton cancelBtn;
    public final MaterialButton logOffBtn;
    public final TextView noticeTv;
    public final LinearLayout rootLayout;
    public final TextView tvNum;
    public final TextView userPolicyTv;

    /**
     * Arguments arrive in lookup order (cancel button, policy text, log-off button, notice,
     * number), not in field declaration order. Callers must keep this order, because two pairs
     * share a type and a swap would still compile.
     */
    public DestroyAccountBinding(LinearLayout linearLayout, MaterialButton materialButton, TextView textView, MaterialButton materialButton2, TextView textView2, TextView textView3) {
        this.rootLayout = linearLayout;
        this.cancelBtn = materialButton;
        this.userPolicyTv = textView;
        this.logOffBtn = materialButton2;
        this.noticeTv = textView2;
        this.tvNum = textView3;
    }

    @NonNull
    public static DestroyAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DestroyAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.act_destory_account_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId;
        // The cancel button's ID is taken from a separate R class rather than the one used for the
        // other four views. The failure branch below reports that same ID.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, com.chat.rtc.R.id.cancelBtn);
        if (materialButton != null) {
            // This view fills the userPolicyTv field, though its layout ID is
            // close_account_user_policy. A rename on either side must be matched here and in the
            // failure branch.
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.close_account_user_policy);
            if (textView != null) {
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.logOffBtn);
                if (materialButton2 != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.noticeTv);
                    if (textView2 != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_num);
                        if (textView3 != null) {
                            return new DestroyAccountBinding((LinearLayout) inflate, materialButton, textView, materialButton2, textView2, textView3);
                        }
                        missingId = R.id.tv_num;
                    } else {
                        missingId = R.id.noticeTv;
                    }
                } else {
                    missingId = R.id.logOffBtn;
                }
            } else {
                missingId = R.id.close_account_user_policy;
            }
        } else {
            missingId = com.chat.rtc.R.id.cancelBtn;
        }
        // missingId names the first view in lookup order that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
