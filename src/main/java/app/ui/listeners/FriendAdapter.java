package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.j_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.chat.filepick.SelectableMessage;
import com.chat.base.utils.FileUtils;
import com.chat.sticker.entity.StickerTab;
import com.funny.chat.R;
import app.chat.menu.MemberItem;
import filemodel.FileMessageContent;
import files.FileItem;
import function.FunctionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One list adapter for several small lists, chosen by kind: 4 group members (name), 20 file
 * messages to choose (checked state), 21 chat files, 24 the function panel's page dots
 * (the selected page is fully opaque, the others dimmed), 0 the sticker panel's category tabs.
 */
public class FriendAdapter extends j_2 {
    public final int kind;

    public FriendAdapter(int layoutResId, int kind, List data) {
        super(layoutResId, data == null ? new ArrayList() : data);
        this.kind = kind;
    }

    /** Index of the highlighted sticker-category tab. */
    public int selectedTab;

    /** Highlights the tab at index and redraws the tabs. */
    public void selectTab(int index) {
        if (selectedTab == index) return;
        selectedTab = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        View itemView = holder.itemView;
        switch (kind) {
            case 24:
                if (item instanceof FunctionItem) {
                    boolean selected = ((FunctionItem) item).selected;
                    itemView.setSelected(selected);
                    itemView.setAlpha(selected ? 1f : 0.3f);
                }
                break;
            case 20:
                if (item instanceof SelectableMessage) {
                    SelectableMessage m = (SelectableMessage) item;
                    itemView.setSelected(m.selected);
                    itemView.setActivated(m.selected);
                    FileMessageContent file = (FileMessageContent) m.message.baseContentMsgModel;
                    String name = file.fileName == null ? "" : file.fileName;
                    holder.setText(R.id.fileExtTv, name.substring(name.lastIndexOf('.') + 1).toUpperCase());
                    holder.setText(R.id.fileNameTv, name);
                    holder.setText(R.id.fileSizeTv, FileUtils.formatFileSize(file.fileSize));
                    ((CheckBox) holder.getView(R.id.checkBox)).setChecked(m.selected);
                }
                break;
            case 4:
                if (item instanceof MemberItem && ((MemberItem) item).member != null) {
                    TextView tv = firstText(itemView);
                    if (tv != null) tv.setText(((MemberItem) item).member.memberName);
                }
                break;
            case 21:
                // A chat file: its type, name and size, who sent it and when (minutes ago within
                // the hour, else the month).
                if (item instanceof FileItem) {
                    FileItem file = (FileItem) item;
                    holder.setText(R.id.fileExtTv, file.fileExt);
                    holder.setText(R.id.fileNameTv, file.fileName);
                    holder.setText(R.id.fileSizeTv, file.fileSize);
                    holder.setText(R.id.nameTv, TextUtils.isEmpty(file.name) ? file.fromUid : file.name);
                    holder.setText(R.id.timeTv, TextUtils.isEmpty(file.timeAgo) ? file.dateText : file.timeAgo);
                }
                break;
            case 0:
                // The sticker panel's category tabs: the highlighted one is fully opaque.
                if (item instanceof StickerTab) {
                    ((TextView) itemView).setText(((StickerTab) item).title);
                    itemView.setAlpha(holder.getBindingAdapterPosition() == selectedTab ? 1f : 0.5f);
                }
                break;
            default:
                break;
        }
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = firstText(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
