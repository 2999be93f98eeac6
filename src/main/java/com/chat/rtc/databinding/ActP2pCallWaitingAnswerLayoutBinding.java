/*
 * Binds the act_p2p_call_waiting_answer_layout resource, six child views under a RelativeLayout
 * root, to final fields. inflate builds the tree and passes its root to bind. bind resolves the
 * six IDs in order, throws on the first one missing, and otherwise hands them all to the private
 * constructor.
 */
package com.chat.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.chat.rtc.R;

import viewbinding.ViewBinding;

import org.webrtc.SurfaceViewRenderer;

public final class ActP2pCallWaitingAnswerLayoutBinding implements ViewBinding {
  /**
   * Kept as the RelativeLayout that bind cast it to; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answerAudioIv;

  /**
   * answerIv is a FrameLayout here but a LinearLayout in ActP2pCallLayoutBinding, although both
   * read R.id.answerIv. The type depends on the layout being bound.
   */
  @NonNull
  public final FrameLayout answerIv;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final SurfaceViewRenderer fullRenderer;

  /**
   * Read from R.id.hangUpIv in lower case, unlike the hangUpIV field of ActP2pCallLayoutBinding,
   * which reads a different constant.
   */
  @NonNull
  public final AppCompatImageView hangUpIv;

  @NonNull
  public final TextView nameTv;

  private ActP2pCallWaitingAnswerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerAudioIv, @NonNull FrameLayout answerIv,
      @NonNull AppCompatImageView avatarIv, @NonNull SurfaceViewRenderer fullRenderer,
      @NonNull AppCompatImageView hangUpIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.answerAudioIv = answerAudioIv;
    this.answerIv = answerIv;
    this.avatarIv = avatarIv;
    this.fullRenderer = fullRenderer;
    this.hangUpIv = hangUpIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActP2pCallWaitingAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and has no parent to build its layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActP2pCallWaitingAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own view. When attachToParent is true,
    // parent must be non-null for addView. root is added before bind runs, so it stays attached
    // even if bind throws.
    View root = inflater.inflate(R.layout.act_p2p_call_waiting_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActP2pCallWaitingAnswerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.answerAudioIv;
      LinearLayout answerAudioIv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerAudioIv == null) {
        break missingId;
      }

      // A view under R.id.answerIv of any class other than FrameLayout fails this cast with
      // ClassCastException, not the missing-ID exception.
      id = R.id.answerIv;
      FrameLayout answerIv = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerIv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      AppCompatImageView avatarIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.fullRenderer;
      SurfaceViewRenderer fullRenderer = (SurfaceViewRenderer) ViewBindings.findChildViewById(rootView, id);
      if (fullRenderer == null) {
        break missingId;
      }

      id = R.id.hangUpIv;
      AppCompatImageView hangUpIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (hangUpIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the cast runs only after all
      // six lookups have found their views.
      return new ActP2pCallWaitingAnswerLayoutBinding((RelativeLayout) rootView, answerAudioIv,
          answerIv, avatarIv, fullRenderer, hangUpIv, nameTv);
    }
    // Names the first missing ID in full resource form; for example, if only nameTv is absent, the
    // message ends in id/nameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
