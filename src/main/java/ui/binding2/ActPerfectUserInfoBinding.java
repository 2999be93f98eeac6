/*
 * Holds typed references to the avatar, cover image, name field and confirm button of
 * act_perfect_user_info_layout beneath a LinearLayout root. inflate finds these four children by
 * id in that order and builds the binding, or throws a NullPointerException with the resource name
 * of the first one missing.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import com.google.android.material.button.MaterialButton;

import viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActPerfectUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final MaterialButton sureButton;

  public ActPerfectUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull AppCompatImageView coverImage,
      @NonNull AppCompatEditText nameEdit, @NonNull MaterialButton sureButton) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.coverImage = coverImage;
    this.nameEdit = nameEdit;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root; attaching afterwards, when
    // asked, gives the same tree without changing what root refers to.
    View root = inflater.inflate(R.layout.act_perfect_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks straight to the error path, so later ids are never checked; a layout
    // missing both coverIv and nameEt reports coverIv.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(root, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.coverIv;
      AppCompatImageView coverImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.nameEt;
      AppCompatEditText nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (nameEdit == null) {
        break missingId;
      }

      // sureBtn is taken from com.chat.rtc.R, the same constant the verification-code binding
      // uses, so it must equal the id given to the button in this layout.
      id = com.chat.rtc.R.id.sureBtn;
      MaterialButton sureButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (sureButton == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, otherwise ClassCastException.
      return new ActPerfectUserInfoBinding((LinearLayout) root, avatarView, coverImage,
          nameEdit, sureButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
