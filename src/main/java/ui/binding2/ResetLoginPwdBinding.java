/*
 * Inflates the act_reset_login_pwd_layout layout and binds ten child views, including three
 * EditTexts, two Buttons and a CheckBox, into public final fields with the RelativeLayout root.
 * The one-argument inflate delegates to the three-argument one with a null parent. That method
 * inflates without attaching, optionally adds the root to the parent, and then looks up the
 * required IDs in a fixed sequence. It builds the binding only if all of them resolve, and
 * otherwise reports the first missing ID through a NullPointerException.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;
import androidx.viewbinding.ViewBindings;

public final class ResetLoginPwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the backIv ID, which is resolved through com.chat.rtc.R; sureBtn is resolved the
   * same way.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Bound from the chooseCodeTv ID. The cast in inflate requires that view to be a LinearLayout,
   * or inflate throws ClassCastException.
   */
  @NonNull
  public final LinearLayout chooseCodeLayout;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final Button getVerCodeBtn;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView resetLoginPwdTv;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final EditText verfiEt;

  /**
   * Assigns the views without validating them. The inflate path is what guarantees each one is
   * non-null and comes from the same tree.
   */
  public ResetLoginPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull CheckBox checkBox,
      @NonNull LinearLayout chooseCodeLayout, @NonNull TextView codeTv,
      @NonNull Button getVerCodeBtn, @NonNull EditText nameEt, @NonNull EditText pwdEt,
      @NonNull TextView resetLoginPwdTv, @NonNull Button sureBtn, @NonNull EditText verfiEt) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.checkBox = checkBox;
    this.chooseCodeLayout = chooseCodeLayout;
    this.codeTv = codeTv;
    this.getVerCodeBtn = getVerCodeBtn;
    this.nameEt = nameEt;
    this.pwdEt = pwdEt;
    this.resetLoginPwdTv = resetLoginPwdTv;
    this.sureBtn = sureBtn;
    this.verfiEt = verfiEt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached, so the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's top view. If it were true,
    // the parent itself would be returned.
    View root = inflater.inflate(R.layout.act_reset_login_pwd_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each null lookup jumps past the return to the throw below. id is declared outside the block
    // so it still names the view that was not found.
    missingId: {
      id = com.chat.rtc.R.id.backIv;
      AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.chooseCodeTv;
      LinearLayout chooseCodeLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (chooseCodeLayout == null) {
        break missingId;
      }

      id = R.id.codeTv;
      TextView codeTv = (TextView) ViewBindings.findChildViewById(root, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.getVerCodeBtn;
      Button getVerCodeBtn = (Button) ViewBindings.findChildViewById(root, id);
      if (getVerCodeBtn == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = (EditText) ViewBindings.findChildViewById(root, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.pwdEt;
      EditText pwdEt = (EditText) ViewBindings.findChildViewById(root, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.registerAppTv;
      TextView registerAppTv = (TextView) ViewBindings.findChildViewById(root, id);
      if (registerAppTv == null) {
        break missingId;
      }

      id = R.id.resetLoginPwdTv;
      TextView resetLoginPwdTv = (TextView) ViewBindings.findChildViewById(root, id);
      if (resetLoginPwdTv == null) {
        break missingId;
      }

      id = com.chat.rtc.R.id.sureBtn;
      Button sureBtn = (Button) ViewBindings.findChildViewById(root, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.verfiEt;
      EditText verfiEt = (EditText) ViewBindings.findChildViewById(root, id);
      if (verfiEt == null) {
        break missingId;
      }

      // Runs only when every required lookup returned a view. The root cast assumes the layout's
      // top element is a RelativeLayout.
      return new ResetLoginPwdBinding((RelativeLayout) root, backIcon, checkBox,
          chooseCodeLayout, codeTv, getVerCodeBtn, nameEt, pwdEt, resetLoginPwdTv, sureBtn,
          verfiEt);
    }
    // For example, if the first five lookups succeed and nameEt is missing, id equals R.id.nameEt,
    // and its full resource name is appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
