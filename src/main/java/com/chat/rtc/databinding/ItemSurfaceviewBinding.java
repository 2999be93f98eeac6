/*
 * Binds item_surfaceview, whose root is a FrameLayout rather than a LinearLayout, and keeps six
 * child views: an avatar image, two FrameLayouts, a loading container with its LoadingView, and a
 * WebRTC SurfaceViewRenderer. inflate builds the tree and calls bind. bind checks every child in
 * the order the fields are declared and throws a NullPointerException naming the first missing id,
 * so a built binding always has all six.
 */
package com.chat.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.chat.rtc.R;

import org.webrtc.SurfaceViewRenderer;

import rtc.view.LoadingView;

public final class ItemSurfaceviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  /**
   * Declared as FrameLayout, as is speakerIv, so the layout must use a FrameLayout or subclass
   * under these ids or the cast in bind fails.
   */
  @NonNull
  public final FrameLayout closeMicrophoneIv;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Typed as rtc.view.LoadingView; both loadingLayout and loadingView are required, and each is
   * looked up separately.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout speakerIv;

  /**
   * Only stored here; setting up and releasing the renderer is left to the code that uses this
   * binding.
   */
  @NonNull
  public final SurfaceViewRenderer surfaceView;

  private ItemSurfaceviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull FrameLayout closeMicrophoneIv,
      @NonNull FrameLayout loadingLayout, @NonNull LoadingView loadingView,
      @NonNull FrameLayout speakerIv, @NonNull SurfaceViewRenderer surfaceView) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.closeMicrophoneIv = closeMicrophoneIv;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.speakerIv = speakerIv;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurfaceviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurfaceviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout's own root; a non-null parent only supplies
    // layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_surfaceview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurfaceviewBinding bind(@NonNull View rootView) {
    int id;
    // break skips the constructor and leaves id on the failed lookup; lookups run avatarIv first
    // and surfaceView last.
    missingId: {
      id = R.id.avatarIv;
      AppCompatImageView avatarIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.closeMicrophoneIv;
      FrameLayout closeMicrophoneIv = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeMicrophoneIv == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.speakerIv;
      FrameLayout speakerIv = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (speakerIv == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceViewRenderer surfaceView = (SurfaceViewRenderer) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found.
      return new ItemSurfaceviewBinding((FrameLayout) rootView, avatarIv, closeMicrophoneIv,
          loadingLayout, loadingView, speakerIv, surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
