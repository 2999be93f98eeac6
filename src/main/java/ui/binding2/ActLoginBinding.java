/*
 * Holds typed references to the twenty views of the login layout act_login_layout under a
 * RelativeLayout root. inflate looks up the nineteen children by id one after another and only
 * builds the binding once every one is found. The first missing id stops the sequence and is
 * reported in a NullPointerException. Two of the fields are different CheckBox classes with
 * similar ids, so the types and R classes used for them must stay paired as written.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.funny.chat.R;
import com.google.android.material.button.MaterialButton;

import viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActLoginBinding implements ViewBinding {
  /**
   * Top of the layout; the same object is cast from root during inflate and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView baseUrlText;

  /**
   * The platform CheckBox, found through the capitalized checkBox id of this app's R.
   */
  @NonNull
  public final CheckBox authCheckBox;

  /**
   * A different class from authCheckBox that shares its simple name, hence the fully qualified
   * type; its id is the lowercase checkbox from com.chat.rtc.R.
   */
  @NonNull
  public final com.chat.base.ui.components.CheckBox chatCheckBox;

  /**
   * Bound from the chooseCodeTv id, which in this layout belongs to a LinearLayout, not a text
   * view.
   */
  @NonNull
  public final LinearLayout chooseCodeLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView loginTitleText;

  @NonNull
  public final TextView myText;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final AppCompatEditText pwdEdit;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final AppCompatTextView speedText;

  @NonNull
  public final AppCompatTextView apiText;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final TextView userAgreementText;

  /**
   * Parameters follow field order and are stored without checks, so a caller other than inflate
   * must supply non-null views of the right roles itself.
   */
  public ActLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView baseUrlText,
      @NonNull CheckBox authCheckBox,
      @NonNull com.chat.base.ui.components.CheckBox chatCheckBox,
      @NonNull LinearLayout chooseCodeLayout, @NonNull TextView codeText,
      @NonNull TextView forgetPwdText, @NonNull MaterialButton loginButton,
      @NonNull TextView loginTitleText, @NonNull TextView myText,
      @NonNull AppCompatEditText nameEdit, @NonNull TextView privacyPolicyText,
      @NonNull AppCompatEditText pwdEdit, @NonNull TextView registerText,
      @NonNull TextView resetText, @NonNull LinearLayout settingLayout,
      @NonNull AppCompatTextView speedText, @NonNull AppCompatTextView apiText,
      @NonNull AppCompatTextView versionText, @NonNull TextView userAgreementText) {
    this.rootView = rootView;
    this.baseUrlText = baseUrlText;
    this.authCheckBox = authCheckBox;
    this.chatCheckBox = chatCheckBox;
    this.chooseCodeLayout = chooseCodeLayout;
    this.codeText = codeText;
    this.forgetPwdText = forgetPwdText;
    this.loginButton = loginButton;
    this.loginTitleText = loginTitleText;
    this.myText = myText;
    this.nameEdit = nameEdit;
    this.privacyPolicyText = privacyPolicyText;
    this.pwdEdit = pwdEdit;
    this.registerText = registerText;
    this.resetText = resetText;
    this.settingLayout = settingLayout;
    this.speedText = speedText;
    this.apiText = apiText;
    this.versionText = versionText;
    this.userAgreementText = userAgreementText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the RelativeLayout itself, not parent; a given parent is
    // still used to resolve the root's layout parameters.
    View root = inflater.inflate(R.layout.act_login_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and with several views missing only the first one checked is
    // named; a layout lacking both forgetPwdTv and resetTv reports forgetPwdTv.
    missingId: {
      id = R.id.baseUrlTv;
      TextView baseUrlText = (TextView) ViewBindings.findChildViewById(root, id);
      if (baseUrlText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox authCheckBox = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (authCheckBox == null) {
        break missingId;
      }

      // Lowercase checkbox from com.chat.rtc.R, distinct from the checkBox id above; swapping the
      // two would cast the wrong widget and fail with ClassCastException.
      id = com.chat.rtc.R.id.checkbox;
      com.chat.base.ui.components.CheckBox chatCheckBox =
          (com.chat.base.ui.components.CheckBox) ViewBindings.findChildViewById(root, id);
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

      id = R.id.forgetPwdTv;
      TextView forgetPwdText = (TextView) ViewBindings.findChildViewById(root, id);
      if (forgetPwdText == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginTitleTv;
      TextView loginTitleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (loginTitleText == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a root that is not a RelativeLayout
      // throws ClassCastException before the remaining views are checked, even if one of them is
      // missing.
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

      id = R.id.registerTv;
      TextView registerText = (TextView) ViewBindings.findChildViewById(root, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.resetTv;
      TextView resetText = (TextView) ViewBindings.findChildViewById(root, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (settingLayout == null) {
        break missingId;
      }

      // speed, tvCurrentApi and tvVersion are cast to AppCompatTextView, so these views must be
      // that class or a subclass in the layout.
      id = R.id.speed;
      AppCompatTextView speedText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.tvCurrentApi;
      AppCompatTextView apiText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (apiText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView versionText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.userAgreementTv;
      TextView userAgreementText = (TextView) ViewBindings.findChildViewById(root, id);
      if (userAgreementText == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; many are TextViews, so swapping two would
      // still compile but bind each field to the wrong view.
      return new ActLoginBinding(rootLayout, baseUrlText, authCheckBox, chatCheckBox,
          chooseCodeLayout, codeText, forgetPwdText, loginButton, loginTitleText, myText, nameEdit,
          privacyPolicyText, pwdEdit, registerText, resetText, settingLayout, speedText, apiText,
          versionText, userAgreementText);
    }
    // getResourceName renders the failed id as package:type/name, for example ending in
    // id/tvVersion when only that view is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
