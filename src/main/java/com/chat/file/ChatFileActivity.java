package com.chat.file;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;
import java.io.File;

/** Opens or downloads a chat file message. */
public class ChatFileActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public WKMsg msg;
    public WKMediaMessageContent mediaContent;

    /** Opens the downloaded file with another app. */
    public void openFile(String path) {
        Uri uri = Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(e.getMessage());
        }
    }
}
