/*
 * Binds the act_p2p_call_layout resource: inflate builds the view tree under a RelativeLayout
 * root, and bind resolves twenty-five child IDs into final fields through the private constructor.
 * bind checks the IDs in a fixed order and throws on the first one it cannot find, so a returned
 * binding never has an unset field. The IDs answerIV and answerIv are both looked up and kept as
 * separate fields of different types, so callers must use the exact letter case they need.
 */
package com.chat.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActP2pCallLayoutBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout despite its ending; bind casts the view under R.id.answerAudioIv to that type,
   * and any other class throws ClassCastException.
   */
  @NonNull
  public final LinearLayout answerAudioIv;

  @NonNull
  public final AppCompatImageView answerIV;

  /**
   * Separate from answerIV above: this one is a LinearLayout read from R.id.answerIv, while
   * answerIV is an AppCompatImageView.
   */
  @NonNull
  public final LinearLayout answerIv;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final AppCompatImageView audioAnswerIV;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final AppCompatImageView avatarIv;

  /**
   * The only field typed as plain View; bind does no cast for it, so any view that carries
   * R.id.coverView is accepted.
   */
  @NonNull
  public final View coverView;

  /**
   * fullRenderer and smallRenderer come from two distinct IDs and are separate SurfaceViewRenderer
   * instances; this class only looks them up and does no renderer setup.
   */
  @NonNull
  public final SurfaceViewRenderer fullRenderer;

  /**
   * Read from R.id.hangUpIV, a different constant from the R.id.hangUpIv that the other two call
   * bindings read.
   */
  @NonNull
  public final AppCompatImageView hangUpIV;

  @NonNull
  public final AppCompatImageView minimizeIv;

  @NonNull
  public final AppCompatImageView muteIV;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SurfaceViewRenderer smallRenderer;

  @NonNull
  public final AppCompatImageView speakerIV;

  @NonNull
  public final AppCompatImageView switchAudioIV;

  @NonNull
  public final AppCompatImageView switchCameraIV;

  @NonNull
  public final AppCompatImageView switchVideoIV;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final AppCompatImageView videoAnswerIV;

  @NonNull
  public final LinearLayout videoAnswerLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView waitingAnswerTv;

  /**
   * Private, so the only instances come from bind, after every argument has passed its null check.
   */
  private ActP2pCallLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerAudioIv, @NonNull AppCompatImageView answerIV,
      @NonNull LinearLayout answerIv, @NonNull LinearLayout answerLayout,
      @NonNull AppCompatImageView audioAnswerIV, @NonNull LinearLayout audioLayout,
      @NonNull AppCompatImageView avatarIv, @NonNull View coverView,
      @NonNull SurfaceViewRenderer fullRenderer, @NonNull AppCompatImageView hangUpIV,
      @NonNull AppCompatImageView minimizeIv, @NonNull AppCompatImageView muteIV,
      @NonNull LinearLayout muteLayout, @NonNull TextView nameTv,
      @NonNull SurfaceViewRenderer smallRenderer, @NonNull AppCompatImageView speakerIV,
      @NonNull AppCompatImageView switchAudioIV, @NonNull AppCompatImageView switchCameraIV,
      @NonNull AppCompatImageView switchVideoIV, @NonNull TextView timeTv,
      @NonNull LinearLayout userLayout, @NonNull AppCompatImageView videoAnswerIV,
      @NonNull LinearLayout videoAnswerLayout, @NonNull LinearLayout videoLayout,
      @NonNull TextView waitingAnswerTv) {
    this.rootView = rootView;
    this.answerAudioIv = answerAudioIv;
    this.answerIV = answerIV;
    this.answerIv = answerIv;
    this.answerLayout = answerLayout;
    this.audioAnswerIV = audioAnswerIV;
    this.audioLayout = audioLayout;
    this.avatarIv = avatarIv;
    this.coverView = coverView;
    this.fullRenderer = fullRenderer;
    this.hangUpIV = hangUpIV;
    this.minimizeIv = minimizeIv;
    this.muteIV = muteIV;
    this.muteLayout = muteLayout;
    this.nameTv = nameTv;
    this.smallRenderer = smallRenderer;
    this.speakerIV = speakerIV;
    this.switchAudioIV = switchAudioIV;
    this.switchCameraIV = switchCameraIV;
    this.switchVideoIV = switchVideoIV;
    this.timeTv = timeTv;
    this.userLayout = userLayout;
    this.videoAnswerIV = videoAnswerIV;
    this.videoAnswerLayout = videoAnswerLayout;
    this.videoLayout = videoLayout;
    this.waitingAnswerTv = waitingAnswerTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActP2pCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, with no parent to build its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActP2pCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root; attaching is
    // done by hand below. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_p2p_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing ID, root stays added to parent, because addView ran first.
    return bind(root);
  }

  @NonNull
  public static ActP2pCallLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Lookup order fixes which ID is reported: with several views absent, only the earliest one in
    // this sequence is named. A found view of the wrong class fails its cast with
    // ClassCastException instead.
    missingId: {
      id = R.id.answerAudioIv;
      LinearLayout answerAudioIv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerAudioIv == null) {
        break missingId;
      }

      // This uses R.id.answerIV, distinct from R.id.answerIv two lookups below.
      // Swapping the constants would fail the casts, because the types differ.
      id = R.id.answerIV;
      AppCompatImageView answerIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (answerIV == null) {
        break missingId;
      }

      id = R.id.answerIv;
      LinearLayout answerIv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerIv == null) {
        break missingId;
      }

      id = R.id.answerLayout;
      LinearLayout answerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.audioAnswerIV;
      AppCompatImageView audioAnswerIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioAnswerIV == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      LinearLayout audioLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      AppCompatImageView avatarIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.fullRenderer;
      SurfaceViewRenderer fullRenderer = (SurfaceViewRenderer) ViewBindings.findChildViewById(rootView, id);
      if (fullRenderer == null) {
        break missingId;
      }

      id = R.id.hangUpIV;
      AppCompatImageView hangUpIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (hangUpIV == null) {
        break missingId;
      }

      id = R.id.minimizeIv;
      AppCompatImageView minimizeIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (minimizeIv == null) {
        break missingId;
      }

      id = R.id.muteIV;
      AppCompatImageView muteIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (muteIV == null) {
        break missingId;
      }

      id = R.id.muteLayout;
      LinearLayout muteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (muteLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.smallRenderer;
      SurfaceViewRenderer smallRenderer = (SurfaceViewRenderer) ViewBindings.findChildViewById(rootView, id);
      if (smallRenderer == null) {
        break missingId;
      }

      id = R.id.speakerIV;
      AppCompatImageView speakerIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (speakerIV == null) {
        break missingId;
      }

      id = R.id.switchAudioIV;
      AppCompatImageView switchAudioIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchAudioIV == null) {
        break missingId;
      }

      // R.id.switchCameraIV, ending in upper-case IV, is a different constant from the
      // R.id.switchCameraIv that ActMultiCallLayoutBinding reads, and here it is cast to
      // AppCompatImageView rather than FrameLayout.
      id = R.id.switchCameraIV;
      AppCompatImageView switchCameraIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchCameraIV == null) {
        break missingId;
      }

      id = R.id.switchVideoIV;
      AppCompatImageView switchVideoIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchVideoIV == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.videoAnswerIV;
      AppCompatImageView videoAnswerIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoAnswerIV == null) {
        break missingId;
      }

      id = R.id.videoAnswerLayout;
      LinearLayout videoAnswerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoAnswerLayout == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // waitingAnswerTv is the last check; control reaches the return below only when it and all
      // earlier views were found.
      id = R.id.waitingAnswerTv;
      TextView waitingAnswerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitingAnswerTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException after all
      // twenty-five lookups have passed.
      return new ActP2pCallLayoutBinding((RelativeLayout) rootView, answerAudioIv, answerIV,
          answerIv, answerLayout, audioAnswerIV, audioLayout, avatarIv, coverView, fullRenderer,
          hangUpIV, minimizeIv, muteIV, muteLayout, nameTv, smallRenderer, speakerIV, switchAudioIV,
          switchCameraIV, switchVideoIV, timeTv, userLayout, videoAnswerIV, videoAnswerLayout,
          videoLayout, waitingAnswerTv);
    }
    // Converts the failing id into its full resource name, so a missing waitingAnswerTv gives a
    // message ending in id/waitingAnswerTv, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
