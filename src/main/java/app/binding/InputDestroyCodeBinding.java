/*
 * Binds the code-entry layout, which has one text field and a button under a LinearLayout root.
 * inflate inflates without attaching, adds the view to the parent only when asked, then requires
 * codeEt and then getVCodeBtn. It returns the binding when both exist and throws a
 * NullPointerException naming the first one missing.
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

public final class InputDestroyCodeBinding implements l2.a_2 {
    public final AppCompatEditText codeEt;
    public final MaterialButton getVCodeBtn;
    public final LinearLayout rootLayout;

    public InputDestroyCodeBinding(LinearLayout linearLayout, AppCompatEditText appCompatEditText, MaterialButton materialButton) {
        this.rootLayout = linearLayout;
        this.codeEt = appCompatEditText;
        this.getVCodeBtn = materialButton;
    }

    @NonNull
    public static InputDestroyCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static InputDestroyCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // False keeps the inflated root as the return value, which the LinearLayout cast relies
        // on.
        View inflate = layoutInflater.inflate(R.layout.act_input_destroy_account_code_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.codeEt);
        if (appCompatEditText != null) {
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.getVCodeBtn);
            if (materialButton != null) {
                return new InputDestroyCodeBinding((LinearLayout) inflate, appCompatEditText, materialButton);
            }
            missingId = R.id.getVCodeBtn;
        } else {
            missingId = R.id.codeEt;
        }
        // If codeEt is missing, the button is never looked up, so only codeEt is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
