/*
 * Binds item_user_selected: a root LinearLayout with an AvatarView, a plain View, a name text and
 * a RoundLayout. bind finds each child below the root, stops at the first that is missing, and
 * throws a NullPointerException naming it; otherwise it returns a binding whose four fields are
 * all non-null. inflate builds the tree first and may attach it to a parent.
 */
package com.chat.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.RoundLayout;
import com.chat.rtc.R;

public final class ItemUserSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Kept as a plain View, so any view class may carry R.id.endView.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RoundLayout roundLayout;

  private ItemUserSelectedBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull View endView, @NonNull TextView nameTv, @NonNull RoundLayout roundLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.endView = endView;
    this.nameTv = nameTv;
    this.roundLayout = roundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_user_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the error path with id still naming the view that was not found.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.endView;
      // No cast, so this lookup can only fail by returning null, never with ClassCastException.
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.roundLayout;
      // RoundLayout comes from com.chat.base.ui.components; the view under this id must be that
      // class or a subclass.
      RoundLayout roundLayout = (RoundLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      return new ItemUserSelectedBinding((LinearLayout) rootView, avatarView, endView, nameTv,
          roundLayout);
    }
    // Reached only by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
