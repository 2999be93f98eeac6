package com.chat.uikit.chat;

import android.content.Context;
import android.view.View;

/**
 * The chat screen's bottom bar while messages are multi-selected: bottomView holds the actions,
 * found by tag ("forwardView", "forwardIv", "forwardTv", "deleteIv", "deleteTv").
 */
public final class MultiSelectBottomBar {
    public final Context context;
    public View bottomView;

    public MultiSelectBottomBar(Context context, View bottomView) {
        this.context = context;
        this.bottomView = bottomView;
    }
}
