/*
 * Binds floating_call_layout: a root LinearLayout holding an image view, a WebRTC
 * SurfaceViewRenderer, and a time text inside its own LinearLayout. bind finds all four children
 * before constructing, so the object never holds a null view, and throws a NullPointerException
 * naming the first id it cannot find. inflate only adds layout inflation and optional attachment
 * in front of bind.
 */
package com.chat.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.chat.rtc.R;

import org.webrtc.SurfaceViewRenderer;

public final class FloatingCallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView floatingCallIv;

  /**
   * Stored as found; this class never calls init or release on the renderer, so the code that
   * draws video into it owns that lifecycle.
   */
  @NonNull
  public final SurfaceViewRenderer surfaceView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout timeView;

  private FloatingCallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView floatingCallIv, @NonNull SurfaceViewRenderer surfaceView,
      @NonNull TextView timeTv, @NonNull LinearLayout timeView) {
    this.rootView = rootView;
    this.floatingCallIv = floatingCallIv;
    this.surfaceView = surfaceView;
    this.timeTv = timeTv;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root, which bind needs; parent, if
    // present, only shapes its layout params.
    View root = inflater.inflate(R.layout.floating_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingCallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path, with id left on the lookup that failed.
    missingId: {
      id = R.id.floatingCallIv;
      AppCompatImageView floatingCallIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatingCallIv == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      // The cast needs the view under R.id.surfaceView to be a SurfaceViewRenderer; any other
      // class throws ClassCastException here.
      SurfaceViewRenderer surfaceView = (SurfaceViewRenderer) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.timeView;
      LinearLayout timeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new FloatingCallLayoutBinding((LinearLayout) rootView, floatingCallIv, surfaceView,
          timeTv, timeView);
    }
    // Builds the message from the resource name rather than the raw int, so the missing view can
    // be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
