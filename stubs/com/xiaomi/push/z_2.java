// Stand-in for a Mi push task object carrying its kind: only the members this app calls.
package com.xiaomi.push;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lorvevan.wukongim.entity.WKMsg;

import chat.adapter.ActivityRef;
import core.AppContextHolder;
import stickerkit.EmojiStickerContent;

public class z_2 implements chatmodel.MessageHandler {
    public final int a;

    public z_2(int kind) {
        this.a = kind;
    }

    /**
     * The chat popup action; the message and screen reach the app through its own handlers. Kind 28,
     * the emoji sticker's Copy, puts the word the sticker stands for on the clipboard.
     */
    @Override
    public void handle(WKMsg msg, ActivityRef ref) {
        if (a == 28 && msg.baseContentMsgModel instanceof EmojiStickerContent) {
            Context context = AppContextHolder.instance.getContext();
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("text", ((EmojiStickerContent) msg.baseContentMsgModel).content));
        }
    }
}
