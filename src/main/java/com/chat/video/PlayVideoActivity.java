/*
 * Full-screen video screen. onCreate shows a toast and closes when the url is missing or empty.
 * Otherwise it wires a play/pause toggle, a close button, and error and completion listeners onto
 * the VideoView, then sets the path and starts playback at once.
 */
package com.chat.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.q_2;

import com.funny.chat.R;

/**
 * Plays a video message full screen (extra "url": its file or link); "Pause" and "Play" toggle it.
 */
public class PlayVideoActivity extends q_2 {
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, R.string.video_unplayable, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setContentView(R.layout.act_play_video_layout);
        videoView = findViewById(R.id.playVideoView);
        TextView toggle = findViewById(R.id.playVideoToggleBtn);
        // Returning true marks the error as handled, so the VideoView shows no dialog of its own
        // and the screen stays open.
        videoView.setOnErrorListener((player, what, extra) -> {
            Toast.makeText(this, R.string.video_unplayable, Toast.LENGTH_SHORT).show();
            return true;
        });
        // Once playback ends, the toggle reads Play again, and a tap on it plays the video again
        // through start().
        videoView.setOnCompletionListener(player -> toggle.setText(R.string.video_play));
        toggle.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
                toggle.setText(R.string.video_play);
            } else {
                videoView.start();
                toggle.setText(R.string.video_pause);
            }
        });
        findViewById(R.id.playVideoCloseBtn).setOnClickListener(v -> finish());
        videoView.setVideoPath(url);
        videoView.start();
    }
}
