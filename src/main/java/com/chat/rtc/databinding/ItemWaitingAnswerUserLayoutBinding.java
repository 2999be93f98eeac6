/*
 * Binds item_waiting_answer_user_layout, a root LinearLayout with a single image view. bind finds
 * that child, throws a NullPointerException naming its id if it is absent, and otherwise returns a
 * binding that holds both views.
 */
package com.chat.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.chat.rtc.R;

public final class ItemWaitingAnswerUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  private ItemWaitingAnswerUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatarIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingAnswerUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingAnswerUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; addView attaches it only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_waiting_answer_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingAnswerUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only report R.id.avatarIv.
    missingId: {
      id = R.id.avatarIv;
      AppCompatImageView avatarIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after avatarIv is found.
      return new ItemWaitingAnswerUserLayoutBinding((LinearLayout) rootView, avatarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
