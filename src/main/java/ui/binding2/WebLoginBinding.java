/*
 * Inflates the act_web_login_layout layout and binds six child views under its LinearLayout root,
 * among them an RLottieImageView, a copy icon and several TextViews. Both static inflate methods
 * lead to the three-argument one. That method inflates unattached, optionally adds the root to the
 * given parent, and then looks up each required ID in sequence. It constructs the binding once all
 * are found, and otherwise throws a NullPointerException naming the first ID that is missing.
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

import org.telegram.ui.Components.RLottieImageView;
import androidx.viewbinding.ViewBindings;

public final class WebLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView copyIcon;

  /**
   * Bound from the imageView ID in com.chat.rtc.R. The cast in inflate requires that view to be an
   * RLottieImageView.
   */
  @NonNull
  public final RLottieImageView qrImage;

  @NonNull
  public final TextView nameTv;

  /**
   * Bound from scanLayout and cast to LinearLayout, so the view with that ID must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final TextView urlTv;

  @NonNull
  public final TextView webLoginDesc;

  /**
   * Stores the views without checks. Only inflate, which verifies each lookup first, is shown
   * calling it.
   */
  public WebLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView copyIcon,
      @NonNull RLottieImageView qrImage, @NonNull TextView nameTv,
      @NonNull LinearLayout scanLayout, @NonNull TextView urlTv, @NonNull TextView webLoginDesc) {
    this.rootView = rootView;
    this.copyIcon = copyIcon;
    this.qrImage = qrImage;
    this.nameTv = nameTv;
    this.scanLayout = scanLayout;
    this.urlTv = urlTv;
    this.webLoginDesc = webLoginDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as this layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.act_web_login_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each failed lookup exits the block past the return. id is declared outside so it still holds
    // the ID that failed.
    missingId: {
      id = R.id.copyIv;
      AppCompatImageView copyIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = com.chat.rtc.R.id.imageView;
      RLottieImageView qrImage = (RLottieImageView) ViewBindings.findChildViewById(root, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(root, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      LinearLayout scanLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.urlTv;
      TextView urlTv = (TextView) ViewBindings.findChildViewById(root, id);
      if (urlTv == null) {
        break missingId;
      }

      id = R.id.webLoginDescTv;
      TextView webLoginDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (webLoginDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new WebLoginBinding((LinearLayout) root, copyIcon, qrImage, nameTv, scanLayout,
          urlTv, webLoginDesc);
    }
    // For example, if copyIv and imageView are found but nameTv is not, id equals R.id.nameTv, and
    // its full resource name ends the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
