/*
 * Binds a form layout holding three password text fields and a submit button to typed fields under
 * a LinearLayout root. The three-argument inflate inflates the layout and optionally adds it to
 * the parent. It then looks up each required child in a fixed order and only builds the binding
 * once all four are found. If any child is absent, it throws a NullPointerException naming the
 * first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;
import com.google.android.material.button.MaterialButton;

public final class ChatPwdBinding implements l2.a_2 {
    public final AppCompatEditText chatPwdEt;
    public final AppCompatEditText chatPwdEtAgain;
    public final AppCompatEditText loginPwdEt;
    public final LinearLayout rootLayout;
    public final MaterialButton submitBtn;

    public ChatPwdBinding(LinearLayout linearLayout, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, MaterialButton materialButton) {
        this.rootLayout = linearLayout;
        this.chatPwdEt = appCompatEditText;
        this.chatPwdEtAgain = appCompatEditText2;
        this.loginPwdEt = appCompatEditText3;
        this.submitBtn = materialButton;
    }

    @NonNull
    public static ChatPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ChatPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // False keeps the inflated LinearLayout as the return value instead of the parent, while
        // the parent still supplies layout params. Attaching happens separately below.
        View inflate = layoutInflater.inflate(R.layout.act_chat_pwd_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Holds the ID of the first view that was not found, so one message can name it. Lookups
        // run chatPwdEt, chatPwdEtAgain, loginPwdEt, submitBtn and stop at the first gap. For
        // example, if both loginPwdEt and submitBtn are missing, only loginPwdEt is reported.
        int missingId;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.chatPwdEt);
        if (appCompatEditText != null) {
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.chatPwdEtAgain);
            if (appCompatEditText2 != null) {
                AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.loginPwdEt);
                if (appCompatEditText3 != null) {
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.submitBtn);
                    if (materialButton != null) {
                        return new ChatPwdBinding((LinearLayout) inflate, appCompatEditText, appCompatEditText2, appCompatEditText3, materialButton);
                    }
                    missingId = R.id.submitBtn;
                } else {
                    missingId = R.id.loginPwdEt;
                }
            } else {
                missingId = R.id.chatPwdEtAgain;
            }
            // Reached when chatPwdEt exists but a later view does not. missingId was set by
            // whichever nested branch failed.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Only reached when the very first lookup returns null.
        missingId = R.id.chatPwdEt;
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
