/*
 * A file search row holding the sender, dates, message and display strings of one file message.
 */
package files;

import com.lorvevan.wukongim.entity.WKMsg;

import filesearch.FileSearchItem;

/** One file message in the chat file search list. */
public class FileItem extends FileSearchItem {
    public String fromUid;
    public long orderSeq;
    public String avatarKey;
    public String name;
    public String dateText;
    public String timeAgo;
    public WKMsg message;
    public String fileName;
    public String fileSize;
    public String fileExt;

    @Override
    public long getCursor() {
        // The message order is the paging cursor, so the next page starts from the last row's
        // orderSeq.
        return orderSeq;
    }
}
