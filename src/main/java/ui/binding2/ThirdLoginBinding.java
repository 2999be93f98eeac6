/*
 * Inflates the act_third_login_layout layout and binds three image views and one title TextView
 * under a RelativeLayout root. The static inflate methods are the entry points. The full inflate
 * checks the four IDs in turn, constructs the binding when all exist, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;
import androidx.viewbinding.ViewBindings;

public final class ThirdLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the inflated view, so the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView giteeIcon;

  @NonNull
  public final AppCompatImageView githubIcon;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final AppCompatImageView settingIcon;

  public ThirdLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView giteeIcon, @NonNull AppCompatImageView githubIcon,
      @NonNull TextView loginTitle, @NonNull AppCompatImageView settingIcon) {
    this.rootView = rootView;
    this.giteeIcon = giteeIcon;
    this.githubIcon = githubIcon;
    this.loginTitle = loginTitle;
    this.settingIcon = settingIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own top view even when a parent is given.
    View root = inflater.inflate(R.layout.act_third_login_layout, parent, false);
    // Calls addView on parent directly, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Breaking out of the block skips the return. id is declared outside it and holds the ID whose
    // lookup failed.
    missingId: {
      id = R.id.giteeIV;
      AppCompatImageView giteeIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (giteeIcon == null) {
        break missingId;
      }

      id = R.id.githubIV;
      AppCompatImageView githubIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (githubIcon == null) {
        break missingId;
      }

      id = R.id.loginTitleTv;
      TextView loginTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.settingIV;
      AppCompatImageView settingIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (settingIcon == null) {
        break missingId;
      }

      return new ThirdLoginBinding((RelativeLayout) root, giteeIcon, githubIcon, loginTitle,
          settingIcon);
    }
    // For example, if giteeIV and githubIV exist but loginTitleTv does not, id is
    // R.id.loginTitleTv, and its resource name appears in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
