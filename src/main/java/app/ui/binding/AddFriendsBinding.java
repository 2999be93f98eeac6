/*
 * Binds act_add_friends_layout: inflate finds six required children under the root, then builds
 * the binding. The first child not found ends inflation with a NullPointerException carrying its
 * resource name. The object keeps the found views, and getRoot returns the root.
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

import com.funny.chat.R;
import androidx.viewbinding.ViewBindings;

public final class AddFriendsBinding implements l2.a_2 {

  public final TextView identityText;

  public final LinearLayout mailListLayout;

  @NonNull
  public final AppCompatImageView qrImage;

  public final LinearLayout scanLayout;

  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTitleText;

  /**
   * Declared last but passed first to the constructor; a layout root other than LinearLayout fails
   * the cast in inflate.
   */
  public final LinearLayout root;

  /**
   * Arguments follow the lookup order; several share a type, so swapped LinearLayout arguments
   * would still compile.
   */
  public AddFriendsBinding(LinearLayout root, TextView identityText,
      LinearLayout mailListLayout, AppCompatImageView qrImage, LinearLayout scanLayout,
      LinearLayout searchLayout, TextView searchTitleText) {
    this.root = root;
    this.identityText = identityText;
    this.mailListLayout = mailListLayout;
    this.qrImage = qrImage;
    this.scanLayout = scanLayout;
    this.searchLayout = searchLayout;
    this.searchTitleText = searchTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching even when a parent is given; the parent only
    // supplies layout params.
    View rootView = inflater.inflate(R.layout.act_add_friends_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // A missing view leaves the block with its id for the error message
    int id;
    // ViewBindings.findChildViewById searches only below rootView, so each id must belong to a
    // view in this layout.
    missingId: {
      id = R.id.identityTv;
      TextView identityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (identityText == null) {
        break missingId;
      }

      id = R.id.mailListLayout;
      LinearLayout mailListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mailListLayout == null) {
        break missingId;
      }

      id = R.id.qrIv;
      // qrIv must be an AppCompatImageView in the layout, or this cast throws.
      AppCompatImageView qrImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      LinearLayout scanLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTitleTv;
      TextView searchTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTitleText == null) {
        break missingId;
      }

      return new AddFriendsBinding((LinearLayout) rootView, identityText, mailListLayout, qrImage,
          scanLayout, searchLayout, searchTitleText);
    }
    // Only reached by a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
