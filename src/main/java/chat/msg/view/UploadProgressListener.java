package chat.msg.view;

import android.view.View;
import android.widget.TextView;

import com.chat.base.ui.components.SecretDeleteTimer;
import com.chat.base.views.CircularProgressView;

import app.chat.message.ChatItemModel;
import chat.upload.UploadCallback;

/**
 * Upload progress of one image message, registered under its client seq: shows the ring and the
 * percent while uploading and hides both when the upload is done. The flash-message timer stays
 * hidden while the image uploads.
 */
public final class UploadProgressListener implements UploadCallback {
    public final ChatItemModel item;
    public final CircularProgressView progressView;
    public final TextView progressTv;
    public final SecretDeleteTimer timer;

    public UploadProgressListener(ChatItemModel item, CircularProgressView progressView, TextView progressTv,
                                  SecretDeleteTimer timer) {
        this.item = item;
        this.progressView = progressView;
        this.progressTv = progressTv;
        this.timer = timer;
    }

    @Override
    public void onStart() {
        progressView.setVisibility(View.VISIBLE);
        progressTv.setVisibility(View.VISIBLE);
        timer.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(int progress, Object tag) {
        progressView.setVisibility(View.VISIBLE);
        progressTv.setVisibility(View.VISIBLE);
        progressView.setProgress(progress);
        progressTv.setText(progress + "%");
    }

    @Override
    public void onComplete(String key, String url) {
        progressView.setVisibility(View.GONE);
        progressTv.setVisibility(View.GONE);
    }
}
