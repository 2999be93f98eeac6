// Stand-in for an AMap util holder carrying its arguments: only the members this app calls.
package com.amap.api.mapcore.util;

import com.chat.sticker.msg.StickerContent;
import com.chat.sticker.service.StickerService;

import java.util.Collections;

import app.push.StickerResultCallback;
import kotlin.jvm.internal.Ref;

public class e0_2 implements chatmodel.MessageHandler {
    /** The chat channel, when the holder carries one (chat-password check). */
    public Object a;
    public final Object b;
    public final Object c;
    public final boolean d;

    public e0_2(Object first, Object second, boolean flag) {
        this.b = first;
        this.c = second;
        this.d = flag;
    }

    /** Holder of a chat channel (a) and the launcher that opens it (b). */
    public e0_2(Object channel, Object launcher) {
        this.a = channel;
        this.b = launcher;
        this.c = null;
        this.d = false;
    }

    /**
     * The chat popup action. The sticker entry (b: whether to add, c: the sticker's path) adds the
     * sticker to the user's custom stickers or removes it; the other holders reach the app through
     * its own handlers.
     */
    @Override
    public void handle(com.lorvevan.wukongim.entity.WKMsg msg, chat.adapter.ActivityRef ref) {
        if (b instanceof Ref.BooleanRef && c instanceof String) {
            String path = (String) c;
            if (((Ref.BooleanRef) b).element) {
                StickerContent sticker = msg.baseContentMsgModel instanceof StickerContent ? (StickerContent) msg.baseContentMsgModel : new StickerContent();
                new StickerService().addCustomSticker(path, sticker.width, sticker.height, sticker.format, sticker.placeholder,
                        sticker.category, new StickerResultCallback(ref, 0));
            } else {
                new StickerService().deleteCustomStickers(Collections.singletonList(path), new StickerResultCallback(ref, 1));
            }
        }
    }
}
