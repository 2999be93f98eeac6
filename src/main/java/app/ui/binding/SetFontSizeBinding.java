/*
 * Inflates the font-size settings layout and binds its custom size control, two avatar views,
 * three bubble layouts and three text views to one holder. The inflate path checks ten ids in
 * order and keeps the id currently being checked, so the first absent one is named in the thrown
 * exception. If every lookup succeeds, the root and the found views go to the constructor.
 */
package app.ui.binding;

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
import com.chat.base.views.BubbleLayout;
import com.chat.uikit.view.FontSizeView;
import com.funny.chat.R;

/**
 * The fields are public and final, so callers read and update these views directly after
 * inflation.
 */
public final class SetFontSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AvatarView avatarIv;

  @NonNull
  public final FontSizeView fontSizeView;

  @NonNull
  public final AvatarView leftAvatarIv1;

  @NonNull
  public final BubbleLayout recvLayout;

  @NonNull
  public final BubbleLayout recvLayout1;

  @NonNull
  public final BubbleLayout sendLayout;

  @NonNull
  public final TextView textSizeTv1;

  @NonNull
  public final TextView textSizeTv2;

  @NonNull
  public final TextView textSizeTv3;

  /**
   * Three BubbleLayouts and three TextViews sit next to each other in this list. Passing them in
   * the wrong order still compiles but binds the wrong views.
   */
  public SetFontSizeBinding(@NonNull LinearLayout rootLayout, @NonNull AvatarView avatarIv,
      @NonNull FontSizeView fontSizeView, @NonNull AvatarView leftAvatarIv1,
      @NonNull BubbleLayout recvLayout, @NonNull BubbleLayout recvLayout1,
      @NonNull BubbleLayout sendLayout, @NonNull TextView textSizeTv1, @NonNull TextView textSizeTv2,
      @NonNull TextView textSizeTv3) {
    this.rootLayout = rootLayout;
    this.avatarIv = avatarIv;
    this.fontSizeView = fontSizeView;
    this.leftAvatarIv1 = leftAvatarIv1;
    this.recvLayout = recvLayout;
    this.recvLayout1 = recvLayout1;
    this.sendLayout = sendLayout;
    this.textSizeTv1 = textSizeTv1;
    this.textSizeTv2 = textSizeTv2;
    this.textSizeTv3 = textSizeTv3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SetFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params. The false flag leaves attaching to the
    // check below, so root stays the inflated layout.
    View root = inflater.inflate(R.layout.act_set_font_size_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast requires the layout's view under this id to be an AvatarView or a subclass; any
      // other class throws ClassCastException.
      id = R.id.avatarIv;
      AvatarView avatarIv = (AvatarView) ViewBindings.findChildViewById(root, R.id.avatarIv);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.fontSizeView;
      // FontSizeView is a custom view class. The layout must declare that class or a subclass
      // under this id.
      FontSizeView fontSizeView = (FontSizeView) ViewBindings.findChildViewById(root, R.id.fontSizeView);
      if (fontSizeView == null) {
        break missingId;
      }

      id = R.id.leftAvatarIv1;
      AvatarView leftAvatarIv1 = (AvatarView) ViewBindings.findChildViewById(root, R.id.leftAvatarIv1);
      if (leftAvatarIv1 == null) {
        break missingId;
      }

      // This check makes ll_font_size_1 required: inflate throws naming it if the layout lacks
      // that id.
      id = R.id.ll_font_size_1;
      LinearLayout llFontSize1 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_font_size_1);
      if (llFontSize1 == null) {
        break missingId;
      }

      id = R.id.recvLayout;
      BubbleLayout recvLayout = (BubbleLayout) ViewBindings.findChildViewById(root, R.id.recvLayout);
      if (recvLayout == null) {
        break missingId;
      }

      id = R.id.recvLayout1;
      BubbleLayout recvLayout1 = (BubbleLayout) ViewBindings.findChildViewById(root, R.id.recvLayout1);
      if (recvLayout1 == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      BubbleLayout sendLayout = (BubbleLayout) ViewBindings.findChildViewById(root, R.id.sendLayout);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.textSizeTv1;
      TextView textSizeTv1 = (TextView) ViewBindings.findChildViewById(root, R.id.textSizeTv1);
      if (textSizeTv1 == null) {
        break missingId;
      }

      id = R.id.textSizeTv2;
      TextView textSizeTv2 = (TextView) ViewBindings.findChildViewById(root, R.id.textSizeTv2);
      if (textSizeTv2 == null) {
        break missingId;
      }

      id = R.id.textSizeTv3;
      TextView textSizeTv3 = (TextView) ViewBindings.findChildViewById(root, R.id.textSizeTv3);
      if (textSizeTv3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new SetFontSizeBinding((LinearLayout) root, avatarIv, fontSizeView, leftAvatarIv1,
          recvLayout, recvLayout1, sendLayout, textSizeTv1, textSizeTv2, textSizeTv3);
    }
    // Trace: if the first seven lookups succeed but textSizeTv1 is missing, id holds
    // R.id.textSizeTv1 here. The message then names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
