package sticker;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.chat.sticker.entity.Sticker;
import com.xiaomi.push.m1_2;

import java.util.ArrayList;
import java.util.List;

import chatmodel.ClickItem;
import core.AppContextHolder;
import endpoint.ChatListener;
import manager.ChatManager;
import stickerdb.StickerLocalHolder;

/**
 * Endpoints of the sticker module, one per kind:
 * 0 "search_chat_edit_content": the saved stickers whose searchable word matches the typed text;
 * 1 "login_menus": after login, tells the sticker panels to reload the user's stickers;
 * 2 "initInputPanel": remembers the chat input the sticker panel works with;
 * 3 "hide_search_chat_edit_view": forgets the last sticker search.
 */
public final class StickerCallbacks implements ChatListener {
    public static volatile Object inputPanel;
    public static volatile String lastSearch;

    public final m1_2 module;
    public final int kind;

    public StickerCallbacks(m1_2 module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                lastSearch = param == null ? null : param.toString();
                return search(lastSearch);
            case 1:
                return new ClickItem((chatmodel.MenuClickListener) () -> ChatManager.instance.notifyEvent(null, "refresh_custom_sticker"));
            case 2:
                inputPanel = param;
                return null;
            default:
                lastSearch = null;
                return null;
        }
    }

    private static List<Sticker> search(String word) {
        List<Sticker> result = new ArrayList<>();
        if (TextUtils.isEmpty(word)) return result;
        SQLiteDatabase db = (SQLiteDatabase) AppContextHolder.instance.getDbHelper().database;
        try (Cursor cursor = db.rawQuery(
                "select * from custom_sticker where searchable_word=? order by sort_num", new String[]{word.trim()})) {
            while (cursor.moveToNext()) {
                result.add(StickerLocalHolder.parseSticker(cursor));
            }
        }
        return result;
    }
}
