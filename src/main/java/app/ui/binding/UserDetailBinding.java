/*
 * Binds the views of act_user_detail_layout into one holder: 23 typed child references plus the
 * root LinearLayout. inflate builds the tree and attaches it to parent only when asked. It then
 * looks up 25 children by id in a fixed order; two of them, complaintLayout and sexIv, must exist
 * but are not kept. Only after every lookup succeeds does it call the constructor, and getRoot
 * then exposes the root for placing on screen. The deleteLayout id comes from com.chat.rtc.R,
 * while the rest use the app's R.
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
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class UserDetailBinding
    implements l2.a_2 {
  
  /**
   * Top view of the layout; inflate fills it by casting the inflated root to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;
  
  @NonNull
  public final TextView appIdNumLeftTv;
  
  @NonNull
  public final TextView appIdNumTv;
  
  @NonNull
  public final MaterialButton applyBtn;
  
  @NonNull
  public final AvatarView avatarView;
  
  @NonNull
  public final TextView blacklistDescTv;
  
  @NonNull
  public final TextView blacklistTv;
  
  @NonNull
  public final LinearLayout deleteLayout;
  
  @NonNull
  public final LinearLayout fromLayout;
  
  @NonNull
  public final LinearLayout identityLayout;
  
  @NonNull
  public final LinearLayout inGroupNameLayout;
  
  @NonNull
  public final TextView inGroupNameTv;
  
  @NonNull
  public final LinearLayout joinGroupWayLayout;
  
  @NonNull
  public final TextView joinGroupWayTv;
  
  @NonNull
  public final LinearLayout llHide1;
  
  @NonNull
  public final TextView nameTv;
  
  @NonNull
  public final LinearLayout nickNameLayout;
  
  @NonNull
  public final TextView nickNameTv;
  
  @NonNull
  public final LinearLayout otherLayout;
  
  @NonNull
  public final LinearLayout pushBlackLayout;
  
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  @NonNull
  public final LinearLayout remarkLayout;
  
  @NonNull
  public final MaterialButton sendMsgBtn;
  
  @NonNull
  public final TextView sourceFromTv;
  
  /**
   * Takes the 23 children in the same order as the fields. Many arguments share a type, such as
   * the TextView and LinearLayout ones, so a caller can swap two of them without a compile error.
   * Keep this order in step with the call at the end of inflate.
   */
  public UserDetailBinding(@NonNull final LinearLayout rootParam,
      @NonNull final TextView appIdNumLeftTvParam, @NonNull final TextView appIdNumTvParam,
      @NonNull final MaterialButton applyBtnParam, @NonNull final AvatarView avatarViewParam,
      @NonNull final TextView blacklistDescTvParam, @NonNull final TextView blacklistTvParam,
      @NonNull final LinearLayout deleteLayoutParam, @NonNull final LinearLayout fromLayoutParam,
      @NonNull final LinearLayout identityLayoutParam,
      @NonNull final LinearLayout inGroupNameLayoutParam,
      @NonNull final TextView inGroupNameTvParam,
      @NonNull final LinearLayout joinGroupWayLayoutParam,
      @NonNull final TextView joinGroupWayTvParam, @NonNull final LinearLayout llHide1Param,
      @NonNull final TextView nameTvParam, @NonNull final LinearLayout nickNameLayoutParam,
      @NonNull final TextView nickNameTvParam, @NonNull final LinearLayout otherLayoutParam,
      @NonNull final LinearLayout pushBlackLayoutParam,
      @NonNull final SmartRefreshLayout refreshLayoutParam,
      @NonNull final LinearLayout remarkLayoutParam, @NonNull final MaterialButton sendMsgBtnParam,
      @NonNull final TextView sourceFromTvParam) {
    this.root = rootParam;
    this.appIdNumLeftTv = appIdNumLeftTvParam;
    this.appIdNumTv = appIdNumTvParam;
    this.applyBtn = applyBtnParam;
    this.avatarView = avatarViewParam;
    this.blacklistDescTv = blacklistDescTvParam;
    this.blacklistTv = blacklistTvParam;
    this.deleteLayout = deleteLayoutParam;
    this.fromLayout = fromLayoutParam;
    this.identityLayout = identityLayoutParam;
    this.inGroupNameLayout = inGroupNameLayoutParam;
    this.inGroupNameTv = inGroupNameTvParam;
    this.joinGroupWayLayout = joinGroupWayLayoutParam;
    this.joinGroupWayTv = joinGroupWayTvParam;
    this.llHide1 = llHide1Param;
    this.nameTv = nameTvParam;
    this.nickNameLayout = nickNameLayoutParam;
    this.nickNameTv = nickNameTvParam;
    this.otherLayout = otherLayoutParam;
    this.pushBlackLayout = pushBlackLayoutParam;
    this.refreshLayout = refreshLayoutParam;
    this.remarkLayout = remarkLayoutParam;
    this.sendMsgBtn = sendMsgBtnParam;
    this.sourceFromTv = sourceFromTvParam;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * No-parent form: the root comes back detached, and its layout_ attributes become LayoutParams
   * only once a caller adds it to a container.
   */
  @NonNull
  public static UserDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams; attachToRoot stays
    // false, so the root returned is the layout's own view.
    final View rootView = inflater.inflate(R.layout.act_user_detail_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Remembers which id is being checked, so the exception below can name the exact view that was
    // absent.
    int id;
    // Each required child is looked up by id; the first missing one ends in the error below.
    missingId: {
      id = R.id.appIdNumLeftTv;
      // Each cast throws ClassCastException if the view with that id has another class. That is a
      // separate failure from the missing-view error.
      final TextView appIdNumLeftTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appIdNumLeftTv == null) {
        break missingId;
      }
      id = R.id.appIdNumTv;
      final TextView appIdNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appIdNumTv == null) {
        break missingId;
      }
      id = R.id.applyBtn;
      final MaterialButton applyBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }
      id = R.id.avatarView;
      final AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.blacklistDescTv;
      final TextView blacklistDescTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blacklistDescTv == null) {
        break missingId;
      }
      id = R.id.blacklistTv;
      final TextView blacklistTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blacklistTv == null) {
        break missingId;
      }
      // complaintLayout is only checked: a layout without it fails here, yet the binding offers no
      // field for it. Code that needs this view must find it from getRoot.
      id = R.id.complaintLayout;
      final LinearLayout complaintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }
      // This id is read from com.chat.rtc.R rather than com.funny.chat.R; the search only needs a
      // child carrying that id value.
      id = com.chat.rtc.R.id.deleteLayout;
      final LinearLayout deleteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }
      id = R.id.fromLayout;
      final LinearLayout fromLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }
      id = R.id.identityLayout;
      final LinearLayout identityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }
      id = R.id.inGroupNameLayout;
      final LinearLayout inGroupNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inGroupNameLayout == null) {
        break missingId;
      }
      id = R.id.inGroupNameTv;
      final TextView inGroupNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inGroupNameTv == null) {
        break missingId;
      }
      id = R.id.joinGroupWayLayout;
      final LinearLayout joinGroupWayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (joinGroupWayLayout == null) {
        break missingId;
      }
      id = R.id.joinGroupWayTv;
      final TextView joinGroupWayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinGroupWayTv == null) {
        break missingId;
      }
      id = R.id.llHide1;
      final LinearLayout llHide1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHide1 == null) {
        break missingId;
      }
      id = R.id.nameTv;
      final TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }
      id = R.id.nickNameLayout;
      final LinearLayout nickNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }
      id = R.id.nickNameTv;
      final TextView nickNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }
      id = R.id.otherLayout;
      final LinearLayout otherLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }
      id = R.id.pushBlackLayout;
      final LinearLayout pushBlackLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushBlackLayout == null) {
        break missingId;
      }
      // Must be a SmartRefreshLayout, not a plain layout, or the cast on the next line fails.
      id = R.id.refreshLayout;
      final SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.remarkLayout;
      final LinearLayout remarkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }
      id = R.id.sendMsgBtn;
      final MaterialButton sendMsgBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }
      // Like complaintLayout, sexIv must be present but is dropped after the check.
      id = R.id.sexIv;
      final AppCompatImageView sexIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }
      id = R.id.sourceFromTv;
      final TextView sourceFromTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceFromTv == null) {
        break missingId;
      }

      // Argument order must match the constructor: the root, then 23 children, skipping
      // complaintLayout and sexIv.
      return new UserDetailBinding((LinearLayout) rootView, appIdNumLeftTv, appIdNumTv, applyBtn,
          avatarView, blacklistDescTv, blacklistTv, deleteLayout, fromLayout, identityLayout,
          inGroupNameLayout, inGroupNameTv, joinGroupWayLayout, joinGroupWayTv, llHide1, nameTv,
          nickNameLayout, nickNameTv, otherLayout, pushBlackLayout, refreshLayout, remarkLayout,
          sendMsgBtn, sourceFromTv);
    }
    // Example: if every view up to pushBlackLayout exists but refreshLayout does not, id still
    // holds R.id.refreshLayout and the message names that resource. The lookups after it are never
    // tried.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
