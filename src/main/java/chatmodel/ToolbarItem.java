package chatmodel;

import android.view.View;

/**
 * A chat toolbar button: sid, normal and selected icons, the panel view it opens (may be null)
 * and its click handler.
 */
public final class ToolbarItem {
    public final String sid;
    public final int imgResId;
    public final int selectedImgResId;
    public final View bottomView;
    public final Object listener;

    public ToolbarItem(String sid, int imgResId, int selectedImgResId, View bottomView, Object listener) {
        this.sid = sid;
        this.imgResId = imgResId;
        this.selectedImgResId = selectedImgResId;
        this.bottomView = bottomView;
        this.listener = listener;
    }
}
