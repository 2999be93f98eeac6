package filemodel;

import android.text.TextUtils;

import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;

/** Content of a file message (type 8): the file's name and size in bytes, plus its local path / url. */
public class FileMessageContent extends WKMediaMessageContent {
    public static final int TYPE = 8;
    public String fileName;
    public long fileSize;

    public FileMessageContent() {
        this.type = TYPE;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return TextUtils.isEmpty(fileName) ? "[File]" : "[File] " + fileName;
    }
}
