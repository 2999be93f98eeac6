/*
 * Holds typed references to the verification-code layout act_input_login_auth_verif_code: two
 * buttons, a text view and an edit field under a LinearLayout root. inflate looks each one up by
 * id in a fixed order and returns the binding only when all four exist. Otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.funny.chat.R;
import com.google.android.material.button.MaterialButton;

import viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActLoginAuthVerifCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton getVerifyCodeButton;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final MaterialButton sureButton;

  @NonNull
  public final AppCompatEditText verifyEdit;

  public ActLoginAuthVerifCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton getVerifyCodeButton, @NonNull TextView sendCodeText,
      @NonNull MaterialButton sureButton, @NonNull AppCompatEditText verifyEdit) {
    this.rootView = rootView;
    this.getVerifyCodeButton = getVerifyCodeButton;
    this.sendCodeText = sendCodeText;
    this.sureButton = sureButton;
    this.verifyEdit = verifyEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginAuthVerifCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginAuthVerifCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that root is the inflated view itself; with true the inflater would
    // return parent and the LinearLayout cast would fail.
    View root = inflater.inflate(R.layout.act_input_login_auth_verif_code, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.getVerfiCodeBtn;
      MaterialButton getVerifyCodeButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (getVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.sendCodeTv;
      TextView sendCodeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (sendCodeText == null) {
        break missingId;
      }

      // This id comes from com.chat.rtc.R rather than the app's R, so the lookup only finds the
      // button if that constant equals the id assigned to it in this layout.
      id = com.chat.rtc.R.id.sureBtn;
      MaterialButton sureButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.verfiEt;
      AppCompatEditText verifyEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (verifyEdit == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActLoginAuthVerifCodeBinding((LinearLayout) root, getVerifyCodeButton,
          sendCodeText, sureButton, verifyEdit);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
