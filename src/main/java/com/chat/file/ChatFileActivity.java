/*
 * Finds a chat message by the "clientMsgNo" extra and, when it carries a FileMessageContent, shows
 * the file's extension, name and formatted size with an open button. initPresenter has to run
 * before initView, since it fills msg and mediaContent and initView returns at once when either is
 * null. initListener wires the open button to a ViewClickHandler with code 23. openFile hands a
 * local path to another app.
 */
package com.chat.file;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.FileUriExposedException;
import android.widget.TextView;
import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.FileUtils;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;
import databinding.ActChatFileLayoutBinding;
import filemodel.FileMessageContent;
import java.io.File;

/** Opens or downloads a chat file message (extra "clientMsgNo"). */
public class ChatFileActivity extends WKBaseActivity<ActChatFileLayoutBinding> {
    @Override
    public ActChatFileLayoutBinding getViewBinding() {
        return ActChatFileLayoutBinding.inflate(getLayoutInflater());
    }

    public WKMsg msg;
    public WKMediaMessageContent mediaContent;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.str_file_file);
    }

    /** The message and its file; a message that is gone shows the deleted-file words and closes. */
    @Override
    public void initPresenter() {
        msg = WKIM.getInstance().getMsgManager().getWithClientMsgNO(getIntent().getStringExtra("clientMsgNo"));
        if (msg == null || !(msg.baseContentMsgModel instanceof FileMessageContent)) {
            showToast(R.string.file_is_deleted);
            finish();
            return;
        }
        mediaContent = (WKMediaMessageContent) msg.baseContentMsgModel;
        // the download names its copy after the media's original name
        if (mediaContent.a == null) mediaContent.a = ((FileMessageContent) mediaContent).fileName;
    }

    @Override
    public void initView() {
        if (msg == null || mediaContent == null) return;
        FileMessageContent file = (FileMessageContent) mediaContent;
        String name = file.fileName == null ? "" : file.fileName;
        // The label is everything after the last dot, upper-cased: "report.pdf" gives "PDF". A
        // name without a dot gives a lastIndexOf of -1, so the whole name is shown, and an empty
        // name gives an empty label.
        wkVBinding.fileExtTv.setText(name.substring(name.lastIndexOf('.') + 1).toUpperCase());
        wkVBinding.fileNameTv.setText(name);
        wkVBinding.fileSizeTv.setText(FileUtils.formatFileSize(file.fileSize));
    }

    @Override
    public void initListener() {
        wkVBinding.openBtn.setOnClickListener(new ViewClickHandler(this, 23));
    }

    /** Opens the downloaded file with another app. */
    public void openFile(String path) {
        Uri uri = Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException | FileUriExposedException e) {
            showToast(e.getMessage());
        }
    }
}
