/*
 * Inflates the act_web_login_auth_layout layout, whose root is a LinearLayout, and binds a close
 * icon, a close label, a MaterialButton and a description TextView. The one-argument inflate
 * delegates with no parent. The full inflate checks each required ID in order and returns a
 * binding only when all four are found. Otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

public final class WebLoginAuthBinding implements ViewBinding {
  /**
   * Cast from the inflated view in inflate, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from closeIv, which is resolved through com.chat.rtc.R; the other IDs come from the
   * app's R.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView closeTv;

  /**
   * The cast in inflate requires the loginBtn view to be a MaterialButton, not a plain Button.
   */
  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextView webLoginDesc;

  public WebLoginAuthBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView closeIcon,
      @NonNull TextView closeTv, @NonNull MaterialButton loginBtn,
      @NonNull TextView webLoginDesc) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.closeTv = closeTv;
    this.loginBtn = loginBtn;
    this.webLoginDesc = webLoginDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own view. A non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.act_web_login_auth_layout, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A null lookup breaks to the throw below and skips the return. id keeps the ID that failed.
    missingId: {
      id = com.chat.rtc.R.id.closeIv;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.closeTv;
      TextView closeTv = (TextView) ViewBindings.findChildViewById(root, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.webLoginDescTv;
      TextView webLoginDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (webLoginDesc == null) {
        break missingId;
      }

      return new WebLoginAuthBinding((LinearLayout) root, closeIcon, closeTv, loginBtn,
          webLoginDesc);
    }
    // For example, if closeIv is found and closeTv is not, id is R.id.closeTv, and its resource
    // name is appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
