package stickerview;

import android.content.Context;

import com.chat.sticker.ui.components.EmojiView;
import com.xiaomi.push.m1_2;

import core.AppContextHolder;
import endpoint.ChatListener;

/**
 * "get_sticker_view": builds the sticker panel for the chat input. The parameter is the context to
 * build it in (the application context when it is not a Context).
 */
public final class StickerViewProvider implements ChatListener {
    public final m1_2 module;

    public StickerViewProvider(m1_2 module) {
        this.module = module;
    }

    @Override
    public Object invoke(Object param) {
        Context context = param instanceof Context ? (Context) param : AppContextHolder.instance.getContext();
        return new EmojiView(context);
    }
}
