/*
 * Binds act_user_qr_layout into a holder with the avatar, two TextViews, an image view and a
 * shadowLayout container, beside the root. inflate creates the tree, attaches it to parent only on
 * request, resolves the five children in order and passes them to the constructor. getRoot returns
 * the top LinearLayout.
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

public final class UserQrBinding
    implements l2.a_2 {
  
  @NonNull
  public final LinearLayout root;
  
  @NonNull
  public final AvatarView avatarView;
  
  @NonNull
  public final TextView nameTv;
  
  @NonNull
  public final TextView qrDescTv;
  
  @NonNull
  public final AppCompatImageView qrIv;
  
  @NonNull
  public final LinearLayout shadowLayout;
  
  /**
   * Does no checks; inflate makes sure every value is non-null before calling this.
   */
  public UserQrBinding(@NonNull final LinearLayout rootParam,
      @NonNull final AvatarView avatarViewParam, @NonNull final TextView nameTvParam,
      @NonNull final TextView qrDescTvParam, @NonNull final AppCompatImageView qrIvParam,
      @NonNull final LinearLayout shadowLayoutParam) {
    this.root = rootParam;
    this.avatarView = avatarViewParam;
    this.nameTv = nameTvParam;
    this.qrDescTv = qrDescTvParam;
    this.qrIv = qrIvParam;
    this.shadowLayout = shadowLayoutParam;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static UserQrBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserQrBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.act_user_qr_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Keeps the id under test so that a break leaves it naming the absent view.
    int id;
    // Each required child is looked up by id; the first missing one ends in the error below.
    missingId: {
      id = R.id.avatarView;
      final AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.nameTv;
      final TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }
      id = R.id.qrDescTv;
      final TextView qrDescTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qrDescTv == null) {
        break missingId;
      }
      id = R.id.qrIv;
      final AppCompatImageView qrIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }
      // Only this id is read from com.chat.rtc.R; the other four use the app's R. The search
      // depends only on the id value.
      id = com.chat.rtc.R.id.shadowLayout;
      final LinearLayout shadowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new UserQrBinding((LinearLayout) rootView, avatarView, nameTv, qrDescTv, qrIv,
          shadowLayout);
    }
    // Example: with avatarView, nameTv and qrDescTv found but qrIv absent, id is R.id.qrIv here
    // and the message names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
