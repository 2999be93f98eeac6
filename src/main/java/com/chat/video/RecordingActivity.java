/*
 * Video capture screen built on an inflated layout instead of a generated binding. initView links
 * the camera view to a new CameraMachine, opens the selected camera and toggles start and stop
 * from one button. start asks the machine's state to restart the preview and the capture listener
 * to begin recording. stop measures the elapsed uptime, rejects short takes, and otherwise builds
 * a WKVideoContent from the recorded file and hands it to the chat. The camera is released in
 * onDestroy.
 */
package com.chat.video;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.AppUtils;
import com.chat.uikit.chat.ChatActivity;
import com.chat.video.camera.JCameraView;
import com.funny.chat.R;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import java.io.File;

import app.callback4.CallbackAdapter;
import app.callback4.DispatchCallback;
import app.listener.CallbackDispatcher;
import capture.CaptureListener;
import machine.CameraMachine;
import panel.PanelHelperHolder;
import recorder.CameraController;

/**
 * Records a short video for the chat the recording panel belongs to (PanelHelperHolder's helper) through
 * the camera view's capture steps (CallbackAdapter) and its machine's preview state (DispatchCallback):
 * "Record" starts, "Stop" sends the file as a video message, a recording under a second is dropped.
 */
public class RecordingActivity extends WKBaseActivity<ViewBinding> {
    private View root;
    private JCameraView cameraView;
    private CaptureListener capture;
    private boolean recording;
    private long startedAt;

    @Override
    public ViewBinding getViewBinding() {
        // The inflated root is kept in a field so that later methods can find views in it by id;
        // the binding simply returns it.
        root = getLayoutInflater().inflate(R.layout.act_recording_layout, null);
        return () -> root;
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.wkvideo_recording);
    }

    @Override
    public void initView() {
        cameraView = root.findViewById(R.id.recordingCameraView);
        // The preview callback and the machine refer to each other, so the callback is built first
        // and its target is filled in once the machine exists.
        DispatchCallback preview = new DispatchCallback(0);
        cameraView.machine = new CameraMachine(this, cameraView, preview);
        preview.target = cameraView.machine;
        capture = new CallbackAdapter(cameraView, 0);
        CameraController camera = CameraController.getInstance();
        camera.openCamera(camera.selectedCameraId);
        TextView record = root.findViewById(R.id.recordingRecordBtn);
        record.setOnClickListener(v -> {
            // The label is chosen after start or stop runs, from whether recording actually began,
            // so a failed start leaves it on Record.
            if (recording) stop(); else start();
            record.setText(recording ? R.string.recording_stop : R.string.recording_record);
        });
        root.findViewById(R.id.recordingCancelBtn).setOnClickListener(v -> new CallbackDispatcher(this, 0).onClick());
    }

    private void start() {
        CameraController camera = CameraController.getInstance();
        // Without an open camera nothing is started, and recording then takes whatever isRecording
        // value the controller reports.
        if (camera.camera != null) {
            cameraView.machine.state.startPreview(cameraView.videoView.getHolder(), cameraView.screenProp);
            capture.recordStart();
        }
        recording = camera.isRecording;
        // The uptime clock is used so that changes to wall-clock time cannot distort the measured
        // length.
        startedAt = SystemClock.uptimeMillis();
        state(recording ? R.string.recording_now : R.string.recording_failed);
    }

    private void stop() {
        long time = SystemClock.uptimeMillis() - startedAt;
        recording = false;
        // A take under 1000 ms, for example 800 ms, is reported to the capture listener as short
        // and nothing is sent; the screen stays open.
        if (time < 1000) {
            capture.recordShort(time);
            state(R.string.recording_too_short);
            return;
        }
        capture.recordEnd(time);
        CameraController camera = CameraController.getInstance();
        // The output file is named by the controller's videoFilePath, and a missing file counts as
        // a failed recording.
        File file = new File(camera.videoFilePath);
        if (!file.exists()) {
            state(R.string.recording_failed);
            return;
        }
        WKVideoContent content = new WKVideoContent();
        content.localPath = file.getPath();
        content.coverLocalPath = AppUtils.helper.y(camera.videoFirstFrame, null);
        // The length is whole seconds rounded down, so 2999 ms gives 2.
        content.second = time / 1000;
        content.size = file.length();
        // The message is sent only through a ChatActivity held by the panel helper; the screen
        // closes either way.
        if (PanelHelperHolder.helper.b instanceof ChatActivity) ((ChatActivity) PanelHelperHolder.helper.b).sendMessage(content);
        finish();
    }

    private void state(int text) {
        ((TextView) root.findViewById(R.id.recordingStateTv)).setText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here frees the camera opened in initView.
        CameraController.getInstance().releaseCamera();
    }
}
