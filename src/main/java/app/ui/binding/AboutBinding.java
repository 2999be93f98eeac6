/*
 * Binds the act_about_layout views to typed fields. inflate inflates the layout, looks up seven
 * required children by id and hands them with the root to the constructor. If any lookup returns
 * null it throws a NullPointerException naming that id, so a caller never gets a partly filled
 * binding. getRoot returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import androidx.viewbinding.ViewBindings;

public final class AboutBinding implements l2.a_2 {

  /**
   * Top view of the layout; inflate casts it, so the layout's root must be a LinearLayout.
   */
  public final LinearLayout root;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final AvatarView avatarView;

  public final LinearLayout checkNewVersionLayout;

  @NonNull
  public final AppCompatImageView newVersionIcon;

  public final LinearLayout privacyPolicyLayout;

  public final LinearLayout userAgreementLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Only assigns; the non-null guarantee comes from the checks in inflate.
   */
  public AboutBinding(LinearLayout root, TextView appNameText, AvatarView avatarView,
      LinearLayout checkNewVersionLayout, AppCompatImageView newVersionIcon,
      LinearLayout privacyPolicyLayout, LinearLayout userAgreementLayout, TextView versionText) {
    this.root = root;
    this.appNameText = appNameText;
    this.avatarView = avatarView;
    this.checkNewVersionLayout = checkNewVersionLayout;
    this.newVersionIcon = newVersionIcon;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching is done
    // next, by hand.
    View rootView = inflater.inflate(R.layout.act_about_layout, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // A missing view leaves the block with its id for the error message
    int id;
    // Lookups run in field order, so only the first absent id is reported; a view of the wrong
    // class fails its cast with ClassCastException instead.
    missingId: {
      id = com.chat.rtc.R.id.appNameTv;
      TextView appNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.checkNewVersionLayout;
      LinearLayout checkNewVersionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkNewVersionLayout == null) {
        break missingId;
      }

      id = R.id.newVersionIv;
      AppCompatImageView newVersionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (newVersionIcon == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      LinearLayout privacyPolicyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      LinearLayout userAgreementLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = com.chat.rtc.R.id.versionTv;
      TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new AboutBinding((LinearLayout) rootView, appNameText, avatarView, checkNewVersionLayout,
          newVersionIcon, privacyPolicyLayout, userAgreementLayout, versionText);
    }
    // getResourceName turns the int id into a package:id/name string ending in, for example,
    // :id/avatarView; an id with no name throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
