/*
 * Binds the views of the act_multi_call_layout resource to typed final fields, so callers can
 * reach each child without repeated ID lookups. The only ways to get an instance are inflate and
 * bind. inflate builds the view tree and hands its root to bind. bind resolves fourteen child IDs
 * in a fixed order and passes them, with the root, to the private constructor. If any ID is
 * absent, bind throws instead of returning a partial binding, so every field of a returned
 * instance is set.
 */
package com.chat.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.chat.rtc.R;

import viewbinding.ViewBinding;

import org.webrtc.SurfaceViewRenderer;

import rtc.view.MultiVideoChatLayout;

public final class ActMultiCallLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the LinearLayout it was cast to there; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addIv;

  @NonNull
  public final MultiVideoChatLayout allView;

  @NonNull
  public final SurfaceViewRenderer bigSurfaceView;

  @NonNull
  public final AppCompatImageView cameraIv;

  @NonNull
  public final FrameLayout cameraView;

  @NonNull
  public final AppCompatImageView hangUpIv;

  @NonNull
  public final AppCompatImageView microphoneIv;

  @NonNull
  public final FrameLayout microphoneView;

  @NonNull
  public final AppCompatImageView minimizeIv;

  @NonNull
  public final AppCompatImageView speakerIv;

  @NonNull
  public final FrameLayout speakerView;

  /**
   * Typed FrameLayout, unlike addIv or cameraIv, so the view under R.id.switchCameraIv must be a
   * FrameLayout or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout switchCameraIv;

  @NonNull
  public final LinearLayout switchCameraView;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check.
   */
  private ActMultiCallLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView addIv,
      @NonNull MultiVideoChatLayout allView, @NonNull SurfaceViewRenderer bigSurfaceView,
      @NonNull AppCompatImageView cameraIv, @NonNull FrameLayout cameraView,
      @NonNull AppCompatImageView hangUpIv, @NonNull AppCompatImageView microphoneIv,
      @NonNull FrameLayout microphoneView, @NonNull AppCompatImageView minimizeIv,
      @NonNull AppCompatImageView speakerIv, @NonNull FrameLayout speakerView,
      @NonNull FrameLayout switchCameraIv, @NonNull LinearLayout switchCameraView,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.allView = allView;
    this.bigSurfaceView = bigSurfaceView;
    this.cameraIv = cameraIv;
    this.cameraView = cameraView;
    this.hangUpIv = hangUpIv;
    this.microphoneIv = microphoneIv;
    this.microphoneView = microphoneView;
    this.minimizeIv = minimizeIv;
    this.speakerIv = speakerIv;
    this.speakerView = speakerView;
    this.switchCameraIv = switchCameraIv;
    this.switchCameraView = switchCameraView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMultiCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes go unused and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMultiCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not parent;
    // parent only supplies layout params. With attachToParent true, parent must be non-null or
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.act_multi_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws for a missing ID, root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActMultiCallLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in this fixed order, starting with addIv, so when several IDs are absent only
    // the earliest one is reported. A view found under the right ID but of another class fails its
    // cast with ClassCastException and never reaches the exception below.
    missingId: {
      id = R.id.addIv;
      AppCompatImageView addIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.allView;
      MultiVideoChatLayout allView = (MultiVideoChatLayout) ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.bigSurfaceView;
      SurfaceViewRenderer bigSurfaceView = (SurfaceViewRenderer) ViewBindings.findChildViewById(rootView, id);
      if (bigSurfaceView == null) {
        break missingId;
      }

      id = R.id.cameraIv;
      AppCompatImageView cameraIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.cameraView;
      FrameLayout cameraView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.hangUpIv;
      AppCompatImageView hangUpIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (hangUpIv == null) {
        break missingId;
      }

      id = R.id.microphoneIv;
      AppCompatImageView microphoneIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (microphoneIv == null) {
        break missingId;
      }

      id = R.id.microphoneView;
      FrameLayout microphoneView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (microphoneView == null) {
        break missingId;
      }

      id = R.id.minimizeIv;
      AppCompatImageView minimizeIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (minimizeIv == null) {
        break missingId;
      }

      id = R.id.speakerIv;
      AppCompatImageView speakerIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (speakerIv == null) {
        break missingId;
      }

      id = R.id.speakerView;
      FrameLayout speakerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (speakerView == null) {
        break missingId;
      }

      id = R.id.switchCameraIv;
      FrameLayout switchCameraIv = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchCameraIv == null) {
        break missingId;
      }

      id = R.id.switchCameraView;
      LinearLayout switchCameraView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchCameraView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all the child lookups have succeeded.
      return new ActMultiCallLayoutBinding((LinearLayout) rootView, addIv, allView, bigSurfaceView,
          cameraIv, cameraView, hangUpIv, microphoneIv, microphoneView, minimizeIv, speakerIv,
          speakerView, switchCameraIv, switchCameraView, timeTv);
    }
    // getResourceName returns the full package:type/entry form, so a missing timeTv gives a
    // message ending in id/timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
