package files;

import android.widget.Toast;

import com.chat.file.ChatFileActivity;
import com.chat.rtc.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;

import chat.upload.UploadCallback;

/**
 * Download listener for a chat file opened from the file screen (kind 0): when the file is saved
 * at path, the message content keeps the local path (so the next open needs no download) and the
 * file is opened. onStart is the download manager's failure report.
 */
public final class FileDownloadCallback implements UploadCallback {
    public final int kind;
    public final String path;
    public final Object target;

    public FileDownloadCallback(int kind, String path, Object target) {
        this.kind = kind;
        this.path = path;
        this.target = target;
    }

    @Override
    public void onComplete(String key, String url) {
        ChatFileActivity activity = (ChatFileActivity) target;
        WKMediaMessageContent content = activity.mediaContent;
        WKMsg msg = activity.msg;
        if (content != null) {
            content.localPath = path;
            if (msg != null) {
                msg.baseContentMsgModel = content;
                WKIM.getInstance().getMsgManager().updateContentAndRefresh(msg.clientMsgNO, content, false);
            }
        }
        if (!activity.isFinishing()) {
            activity.openFile(path);
        }
    }

    @Override
    public void onProgress(int progress, Object tag) {
    }

    @Override
    public void onStart() {
        ChatFileActivity activity = (ChatFileActivity) target;
        Toast.makeText(activity, activity.getString(R.string.file_download_fail), Toast.LENGTH_SHORT).show();
    }
}
