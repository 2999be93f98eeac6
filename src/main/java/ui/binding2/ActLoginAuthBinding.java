/*
 * Holds typed references to the button and two text views of the login-authorization layout.
 * inflate inflates act_login_auth_layout, looks up loginAuthBtn, loginAuthDescTv and phoneNumTv in
 * that order and wraps them with the root LinearLayout, or throws a NullPointerException naming
 * the first id missing.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.funny.chat.R;
import com.google.android.material.button.MaterialButton;

import viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActLoginAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton loginAuthButton;

  @NonNull
  public final TextView loginAuthDescText;

  @NonNull
  public final TextView phoneNumText;

  public ActLoginAuthBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton loginAuthButton, @NonNull TextView loginAuthDescText,
      @NonNull TextView phoneNumText) {
    this.rootView = rootView;
    this.loginAuthButton = loginAuthButton;
    this.loginAuthDescText = loginAuthDescText;
    this.phoneNumText = phoneNumText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view even when a parent
    // is given; adding it to parent is left to the check below.
    View root = inflater.inflate(R.layout.act_login_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If both loginAuthDescTv and phoneNumTv are missing, the message names only loginAuthDescTv,
    // since the first failure breaks out of this block.
    missingId: {
      id = R.id.loginAuthBtn;
      MaterialButton loginAuthButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (loginAuthButton == null) {
        break missingId;
      }

      id = R.id.loginAuthDescTv;
      TextView loginAuthDescText = (TextView) ViewBindings.findChildViewById(root, id);
      if (loginAuthDescText == null) {
        break missingId;
      }

      id = R.id.phoneNumTv;
      TextView phoneNumText = (TextView) ViewBindings.findChildViewById(root, id);
      if (phoneNumText == null) {
        break missingId;
      }

      return new ActLoginAuthBinding((LinearLayout) root, loginAuthButton, loginAuthDescText,
          phoneNumText);
    }
    // getResourceName gives the full package:type/name form of the id, so the message ends in
    // id/phoneNumTv when only that lookup fails.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
