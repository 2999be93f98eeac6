/*
 * Holds typed references to the seventeen child views of the registration layout
 * act_register_layout under a RelativeLayout root. inflate looks them up by id one at a time and
 * creates the binding only after all are found. The first null lookup ends the sequence, and a
 * NullPointerException names that id. Field names match the login binding, but the CheckBox types
 * are paired the other way round.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.chat.base.ui.components.CheckBox;
import com.funny.chat.R;
import com.google.android.material.button.MaterialButton;

import viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The imported CheckBox here is the component class, found through the authCheckBox id.
   */
  @NonNull
  public final CheckBox authCheckBox;

  /**
   * The platform CheckBox, written fully qualified because the import already takes the simple
   * name; it is found through the checkBox id.
   */
  @NonNull
  public final android.widget.CheckBox chatCheckBox;

  @NonNull
  public final LinearLayout chooseCodeLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final MaterialButton getVCodeButton;

  /**
   * Bound from the inviteCodeTv id, which in this layout is an edit field, not a text view.
   */
  @NonNull
  public final AppCompatEditText inviteCodeEdit;

  @NonNull
  public final LinearLayout inviteLayout;

  /**
   * Typed as plain View, so the lookup needs no cast and accepts any widget carrying that id.
   */
  @NonNull
  public final View inviteLineView;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView myText;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final AppCompatEditText pwdEdit;

  @NonNull
  public final TextView registerAppText;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final AppCompatEditText verifyEdit;

  /**
   * Parameters mirror field order and are stored unchecked; calls from outside inflate must pass
   * the found views themselves.
   */
  public ActRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox authCheckBox,
      @NonNull android.widget.CheckBox chatCheckBox, @NonNull LinearLayout chooseCodeLayout,
      @NonNull TextView codeText, @NonNull MaterialButton getVCodeButton,
      @NonNull AppCompatEditText inviteCodeEdit, @NonNull LinearLayout inviteLayout,
      @NonNull View inviteLineView, @NonNull TextView loginText, @NonNull TextView myText,
      @NonNull AppCompatEditText nameEdit, @NonNull TextView privacyPolicyText,
      @NonNull AppCompatEditText pwdEdit, @NonNull TextView registerAppText,
      @NonNull MaterialButton registerButton, @NonNull TextView userAgreementText,
      @NonNull AppCompatEditText verifyEdit) {
    this.rootView = rootView;
    this.authCheckBox = authCheckBox;
    this.chatCheckBox = chatCheckBox;
    this.chooseCodeLayout = chooseCodeLayout;
    this.codeText = codeText;
    this.getVCodeButton = getVCodeButton;
    this.inviteCodeEdit = inviteCodeEdit;
    this.inviteLayout = inviteLayout;
    this.inviteLineView = inviteLineView;
    this.loginText = loginText;
    this.myText = myText;
    this.nameEdit = nameEdit;
    this.privacyPolicyText = privacyPolicyText;
    this.pwdEdit = pwdEdit;
    this.registerAppText = registerAppText;
    this.registerButton = registerButton;
    this.userAgreementText = userAgreementText;
    this.verifyEdit = verifyEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated RelativeLayout; with true the inflater would hand back
    // parent and the root cast would fail.
    View root = inflater.inflate(R.layout.act_register_layout, parent, false);
    // Reached only when attachToParent is true, which then requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order decides the message when several views are missing: without both inviteLayout
    // and verfiEt, inviteLayout is named.
    missingId: {
      id = R.id.authCheckBox;
      CheckBox authCheckBox = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (authCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // A view with this id that is not a platform CheckBox throws ClassCastException here rather
      // than the missing-view error.
      android.widget.CheckBox chatCheckBox =
          (android.widget.CheckBox) ViewBindings.findChildViewById(root, id);
      if (chatCheckBox == null) {
        break missingId;
      }

      id = R.id.chooseCodeTv;
      LinearLayout chooseCodeLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (chooseCodeLayout == null) {
        break missingId;
      }

      id = R.id.codeTv;
      TextView codeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.getVCodeBtn;
      MaterialButton getVCodeButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (getVCodeButton == null) {
        break missingId;
      }

      id = R.id.inviteCodeTv;
      AppCompatEditText inviteCodeEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (inviteCodeEdit == null) {
        break missingId;
      }

      id = R.id.inviteLayout;
      LinearLayout inviteLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.inviteLineView;
      View inviteLineView = ViewBindings.findChildViewById(root, id);
      if (inviteLineView == null) {
        break missingId;
      }

      id = R.id.loginTv;
      TextView loginText = (TextView) ViewBindings.findChildViewById(root, id);
      if (loginText == null) {
        break missingId;
      }

      // Casting the root partway through means a root that is not a RelativeLayout fails with
      // ClassCastException before myTv and the later views are looked up.
      RelativeLayout rootLayout = (RelativeLayout) root;

      id = R.id.myTv;
      TextView myText = (TextView) ViewBindings.findChildViewById(root, id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.nameEt;
      AppCompatEditText nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyText = (TextView) ViewBindings.findChildViewById(root, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.pwdEt;
      AppCompatEditText pwdEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.registerAppTv;
      TextView registerAppText = (TextView) ViewBindings.findChildViewById(root, id);
      if (registerAppText == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      MaterialButton registerButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.userAgreementTv;
      TextView userAgreementText = (TextView) ViewBindings.findChildViewById(root, id);
      if (userAgreementText == null) {
        break missingId;
      }

      // verfiEt is the same id name the verification-code binding uses; the lookup searches only
      // this root, so it finds the field of this layout.
      id = R.id.verfiEt;
      AppCompatEditText verifyEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (verifyEdit == null) {
        break missingId;
      }

      // Order must match the constructor exactly; with several TextViews and edit fields of one
      // type, a swap compiles but binds the wrong views.
      return new ActRegisterBinding(rootLayout, authCheckBox, chatCheckBox,
          chooseCodeLayout, codeText, getVCodeButton, inviteCodeEdit, inviteLayout, inviteLineView,
          loginText, myText, nameEdit, privacyPolicyText, pwdEdit, registerAppText, registerButton,
          userAgreementText, verifyEdit);
    }
    // The message names the failed id as package:id/name, for instance ending in id/registerBtn
    // when that button is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
