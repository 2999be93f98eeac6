package com.chat.video;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import java.io.File;
import java.io.IOException;

import app.listener.CallbackDispatcher;
import panel.PanelHelperHolder;

/**
 * Records a short video for the chat the recording panel belongs to (PanelHelperHolder's helper):
 * "Record" starts, "Stop" sends the file as a video message, a recording under a second is dropped.
 */
public class RecordingActivity extends WKBaseActivity<ViewBinding> {
    private View root;
    private MediaRecorder recorder;
    private File file;
    private long startedAt;

    @Override
    public ViewBinding getViewBinding() {
        root = getLayoutInflater().inflate(R.layout.act_recording_layout, null);
        return () -> root;
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.wkvideo_recording);
    }

    @Override
    public void initView() {
        TextView record = root.findViewById(R.id.recordingRecordBtn);
        record.setOnClickListener(v -> {
            if (recorder == null) start(); else stop();
            record.setText(recorder == null ? R.string.recording_record : R.string.recording_stop);
        });
        root.findViewById(R.id.recordingCancelBtn).setOnClickListener(v -> new CallbackDispatcher(this, 0).onClick());
    }

    private void start() {
        file = new File(ChatConfig.fileDir, "video_" + System.currentTimeMillis() + ".mp4");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setOutputFile(file.getPath());
        try {
            recorder.prepare();
            recorder.start();
            startedAt = SystemClock.uptimeMillis();
            state(R.string.recording_now);
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            state(R.string.recording_failed);
        }
    }

    private void stop() {
        long seconds = (SystemClock.uptimeMillis() - startedAt) / 1000;
        try {
            recorder.stop();
        } catch (RuntimeException noData) {
            seconds = 0;
        }
        recorder.release();
        recorder = null;
        if (seconds < 1) {
            file.delete();
            state(R.string.recording_too_short);
            return;
        }
        WKVideoContent content = new WKVideoContent();
        content.localPath = file.getPath();
        content.second = seconds;
        content.size = file.length();
        if (PanelHelperHolder.helper.b instanceof ChatActivity) ((ChatActivity) PanelHelperHolder.helper.b).sendMessage(content);
        finish();
    }

    private void state(int text) {
        ((TextView) root.findViewById(R.id.recordingStateTv)).setText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recorder != null) recorder.release();
    }
}
