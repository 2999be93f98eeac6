/*
 * Frame layout that builds its children in code, in stacking order: the preview surface, the
 * capture area, the camera-switch and flash icons, and a hidden focus view. resetState brings back
 * the icons and the capture area after a capture, and for a video it also releases the playback
 * player.
 */
package com.chat.video.camera;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cameraclick.ClickListener;
import machine.CameraMachine;

/** Camera screen: preview surface, capture area, switch/flash buttons and focus ring. */
public class JCameraView extends FrameLayout {
    public CameraMachine machine;
    public ClickListener clickListener;
    public final SurfaceView videoView;
    public final CaptureLayout captureLayout;
    public final ImageView switchCameraView;
    public final ImageView flashLampView;
    public final View focusView;
    /** Plays the recorded video on videoView (set up by TaskRunnable kind 10). */
    public MediaPlayer mediaPlayer;
    public float screenProp;
    public int layoutWidth;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new SurfaceView(context);
        addView(videoView);
        captureLayout = new CaptureLayout(context);
        addView(captureLayout);
        switchCameraView = new ImageView(context);
        addView(switchCameraView);
        flashLampView = new ImageView(context);
        addView(flashLampView);
        focusView = new View(context);
        focusView.setVisibility(INVISIBLE);
        addView(focusView);
    }

    /** After a capture is confirmed (2 = video) the preview is shown again. */
    public void confirmState(int type) {
        resetState(type);
    }

    public void resetState(int type) {
        // Only type 2 frees the player. The field is nulled afterwards so a second reset does not
        // release it again.
        if (type == 2 && mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The switch and flash icons come back whatever the type.
        switchCameraView.setVisibility(VISIBLE);
        flashLampView.setVisibility(VISIBLE);
        captureLayout.resetState();
    }
}
