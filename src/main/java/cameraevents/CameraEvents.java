package cameraevents;

import android.view.Surface;
import android.view.SurfaceHolder;

import app.conference.DispatchingHandler;

/**
 * Events of the in-chat camera view: preview surface life, recording state, zoom and scale.
 */
public interface CameraEvents {
    void onSurfaceCreated(SurfaceHolder holder, float screenProp);

    void onSurfaceDestroyed(SurfaceHolder holder, float screenProp);

    void onIdle();

    void onRecordStarted();

    void onRecordEnded();

    void onRecordStopped(SurfaceHolder holder, float screenProp);

    void onPreviewSurface(Surface surface, float screenProp);

    void onZoom(float zoom, int type);

    void onScale(float x, float y, DispatchingHandler callback);
}
