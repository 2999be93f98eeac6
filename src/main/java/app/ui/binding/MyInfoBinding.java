package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d_2;
import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the twelve required views of act_my_info_layout plus its root. A missing one makes inflate
 * throw rather than leaving a null field.
 */
public final class MyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView idLeftTv;

  @NonNull
  public final AppCompatImageView identityIv;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView sexTv;

  public MyInfoBinding(@NonNull LinearLayout rootLayout, @NonNull AvatarView avatarView,
      @NonNull LinearLayout headLayout, @NonNull TextView idLeftTv,
      @NonNull AppCompatImageView identityIv, @NonNull LinearLayout identityLayout,
      @NonNull TextView identityTv, @NonNull LinearLayout nameLayout, @NonNull TextView nameTv,
      @NonNull LinearLayout qrLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout sexLayout, @NonNull TextView sexTv) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.headLayout = headLayout;
    this.idLeftTv = idLeftTv;
    this.identityIv = identityIv;
    this.identityLayout = identityLayout;
    this.identityTv = identityTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.qrLayout = qrLayout;
    this.refreshLayout = refreshLayout;
    this.sexLayout = sexLayout;
    this.sexTv = sexTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. The calls below receive that
    // root, and the cast at the end needs it.
    View root = inflater.inflate(R.layout.act_my_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is recorded before its call, so a null result names that view. When several are
      // missing, the first in this order is the one reported.
      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) d_2.e(R.id.avatarView, root);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = (LinearLayout) d_2.e(R.id.headLayout, root);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.idLeftTv;
      TextView idLeftTv = (TextView) d_2.e(R.id.idLeftTv, root);
      if (idLeftTv == null) {
        break missingId;
      }

      id = R.id.identityIv;
      AppCompatImageView identityIv = (AppCompatImageView) d_2.e(R.id.identityIv, root);
      if (identityIv == null) {
        break missingId;
      }

      id = R.id.identityLayout;
      LinearLayout identityLayout = (LinearLayout) d_2.e(R.id.identityLayout, root);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.identityTv;
      TextView identityTv = (TextView) d_2.e(R.id.identityTv, root);
      if (identityTv == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = (LinearLayout) d_2.e(R.id.nameLayout, root);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) d_2.e(R.id.nameTv, root);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.qrLayout;
      LinearLayout qrLayout = (LinearLayout) d_2.e(R.id.qrLayout, root);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) d_2.e(R.id.refreshLayout, root);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      LinearLayout sexLayout = (LinearLayout) d_2.e(R.id.sexLayout, root);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.sexTv;
      TextView sexTv = (TextView) d_2.e(R.id.sexTv, root);
      if (sexTv == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new MyInfoBinding((LinearLayout) root, avatarView, headLayout, idLeftTv,
          identityIv, identityLayout, identityTv, nameLayout, nameTv, qrLayout, refreshLayout,
          sexLayout, sexTv);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
