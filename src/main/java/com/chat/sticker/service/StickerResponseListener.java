package com.chat.sticker.service;

import android.database.sqlite.SQLiteDatabase;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;

import java.util.List;

import callback.ResultCallback;
import core.AppContextHolder;

/**
 * Answer of a sticker request. Mode 3 (delete custom stickers of paths): the server's status and
 * message, or the failure's code and message, go to the callback; on success the paths also leave
 * the local custom_sticker table. Modes 1 (add category), 2 (remove category), 4 (add custom
 * sticker) and 5 (reorder categories) answer the same way.
 */
public class StickerResponseListener implements WKBaseModel.IRequestResultListener<CommonResponse> {
    public final List<String> paths;
    public final ResultCallback callback;
    public final int mode;

    public StickerResponseListener(List<String> paths, ResultCallback callback, int mode) {
        this.paths = paths;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onSuccess(CommonResponse result) {
        if (result == null) {
            callback.onResult(0, "");
        } else {
            if (mode == 3 && result.status == 200 && paths != null) {
                SQLiteDatabase db = (SQLiteDatabase) AppContextHolder.instance.getDbHelper().database;
                for (String path : paths) {
                    db.delete("custom_sticker", "path=?", new String[]{path});
                }
            }
            callback.onResult(result.status, result.msg == null ? "" : result.msg);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        callback.onResult(code, msg);
    }
}
