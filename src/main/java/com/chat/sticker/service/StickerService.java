package com.chat.sticker.service;

import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.utils.DigestUtils;
import com.chat.sticker.entity.Sticker;
import com.chat.sticker.entity.StickerCategory;
import com.chat.sticker.entity.StickerDetail;
import com.chat.sticker.entity.StoreEntity;
import com.lorvevan.tsdd.demo.ChatApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import callback.ResultCallback;
import core.AppContextHolder;
import request.RequestResultListener;
import status.StatusCallback;

/**
 * Sticker files and records. Sticker files live in the app's "stickerCache" folder, named by the
 * MD5 of their server path; download fetches one there. Saved sticker records are kept in memory.
 */
public class StickerService extends WKBaseModel {
    private static final List<Sticker> saved = new ArrayList<>();
    private static final OkHttpClient client = new OkHttpClient();

    /** The app's sticker folder ("stickerCache" in the cache dir). */
    public static File stickerDir() {
        WeakReference<ChatApplication> ref = ChatApplication.Companion.getInstanceRef();
        ChatApplication app = ref == null ? null : ref.get();
        return app == null ? new File(System.getProperty("java.io.tmpdir"), "stickerCache")
                : new File(app.getCacheDir(), "stickerCache");
    }

    public static String getLocalPath(String path) {
        File dir = stickerDir();
        String name = DigestUtils.digest(path == null ? "" : path);
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot >= 0 && dot > path.lastIndexOf('/')) {
            name += path.substring(dot);
        }
        return new File(dir, name).getAbsolutePath();
    }

    public String localPath(String path) {
        return getLocalPath(path);
    }

    /** Downloads url to filePath on a worker thread; failures leave no file. */
    public void download(String url, String filePath) {
        new Thread(() -> {
            File file = new File(filePath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return;
            }
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                File tmp = new File(filePath + ".part");
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                if (!tmp.renameTo(file)) {
                    tmp.delete();
                }
            } catch (IOException | IllegalArgumentException e) {
                // left undone: the sticker shows from its URL instead
            }
        }).start();
    }

    /** Keeps the sticker records (a record with the same path is replaced). */
    public void save(List<Sticker> list) {
        synchronized (saved) {
            for (Sticker sticker : list) {
                saved.removeIf(s -> s.path != null && s.path.equals(sticker.path));
                saved.add(sticker);
            }
        }
    }

    public static List<Sticker> savedStickers() {
        synchronized (saved) {
            return new ArrayList<>(saved);
        }
    }

    /** Adds a custom sticker to the user's stickers (and to the local custom_sticker table); the status goes to callback. */
    public void addCustomSticker(String path, int width, int height, String format, String placeholder,
                                 String category, Object callback) {
        JSONObject json = new JSONObject();
        json.put("path", path);
        json.put("width", width);
        json.put("height", height);
        json.put("format", format);
        json.put("placeholder", placeholder);
        json.put("category", category);
        request(createService(StickerApi.class).addCustomSticker(json), new StickerResponseListener(null, new ResultCallback() {
            @Override
            public void onResult(int code, String message) {
                if (code == 200) {
                    SQLiteDatabase db = (SQLiteDatabase) AppContextHolder.instance.getDbHelper().database;
                    db.execSQL("insert or replace into custom_sticker(path, category, format, placeholder, width, height, sort_num)"
                                    + " values(?, ?, ?, ?, ?, ?, (select count(*) + 1 from custom_sticker))",
                            new Object[]{path, category, format, placeholder, width, height});
                }
                answer(callback, code, message);
            }
        }, 4));
    }

    /** Adds category to the user's stickers; the server's status and message go to callback. */
    public void addCategory(String category, Object callback) {
        JSONObject json = new JSONObject();
        json.put("category", category);
        request(createService(StickerApi.class).addCategory(json), new StickerResponseListener(null, new ResultCallback() {
            @Override
            public void onResult(int code, String message) {
                answer(callback, code, message);
            }
        }, 1));
    }

    /** Loads one category with its stickers for callback (a StickerDetailListener or StickerDetailCallback). */
    public void loadCategory(String category, Object callback) {
        request(createService(StickerApi.class).category(category), new IRequestResultListener<StickerDetail>() {
            @Override
            public void onSuccess(StickerDetail result) {
                detail(callback, 200, "", result);
            }

            @Override
            public void onFail(int code, String msg) {
                detail(callback, code, msg, null);
            }
        });
    }

    /** Same as loadCategory: the category's stickers go to callback. */
    public void loadStickers(String category, Object callback) {
        loadCategory(category, callback);
    }

    /** Loads the user's categories for callback (a StickerListView or StickerListCallback). */
    public void loadUserCategories(Object callback) {
        request(createService(StickerApi.class).userCategories(), new IRequestResultListener<List<StickerCategory>>() {
            @Override
            public void onSuccess(List<StickerCategory> result) {
                list(callback, 200, "", result);
            }

            @Override
            public void onFail(int code, String msg) {
                list(callback, code, msg, new ArrayList<>());
            }
        });
    }

    /** Puts the user's categories in this order; the server's status and message go to callback. */
    public void reorderCategories(List<String> categories, Object callback) {
        JSONObject json = new JSONObject();
        json.put("categories", categories);
        request(createService(StickerApi.class).reorderCategories(json), new StickerResponseListener(null, new ResultCallback() {
            @Override
            public void onResult(int code, String message) {
                answer(callback, code, message);
            }
        }, 5));
    }

    /** Loads one page of the store: the entries, or the failure's message with a null list. */
    public void loadStore(int page, int pageSize, IResultListener listener) {
        request(createService(StickerApi.class).store(page, pageSize), new IRequestResultListener<List<StoreEntity>>() {
            @Override
            public void onSuccess(List<StoreEntity> result) {
                listener.onResultsLoaded("", 200, new ArrayList<>(result));
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onResultsLoaded(msg, code, null);
            }
        });
    }

    /** Replaces the local custom_sticker table with the user's custom stickers on the server, then runs done. */
    public void syncCustomStickers(Runnable done) {
        request(createService(StickerApi.class).customStickers(), new IRequestResultListener<List<Sticker>>() {
            @Override
            public void onSuccess(List<Sticker> result) {
                SQLiteDatabase db = (SQLiteDatabase) AppContextHolder.instance.getDbHelper().database;
                db.delete("custom_sticker", null, null);
                for (Sticker sticker : result) {
                    db.execSQL("insert or replace into custom_sticker(path, category, title, placeholder, format, searchable_word,"
                                    + " width, height, sort_num) values(?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new Object[]{sticker.path, sticker.category, sticker.title, sticker.placeholder, sticker.format,
                                    sticker.searchable_word, sticker.width, sticker.height, sticker.sort_num});
                }
                done.run();
            }

            @Override
            public void onFail(int code, String msg) {
                done.run();
            }
        });
    }

    /** Tells callback a request's status, in the form it takes. */
    static void answer(Object callback, int code, String msg) {
        if (callback instanceof RequestResultListener) {
            ((RequestResultListener) callback).onRequestResult(code, msg);
        } else if (callback instanceof StatusCallback) {
            ((StatusCallback) callback).onStatus(code, msg);
        } else if (callback instanceof ResultCallback) {
            ((ResultCallback) callback).onResult(code, msg);
        }
    }

    private static void detail(Object callback, int code, String msg, StickerDetail detail) {
        if (callback instanceof StickerDetailCallback) {
            ((StickerDetailCallback) callback).onStickerDetail(code, msg, detail);
        } else if (callback instanceof StickerDetailListener) {
            ((StickerDetailListener) callback).onStickerDetail(code, msg, detail);
        }
    }

    private static void list(Object callback, int code, String msg, List<?> list) {
        if (callback instanceof StickerListView) {
            ((StickerListView) callback).onStickerList(msg, code, list);
        } else if (callback instanceof StickerListCallback) {
            ((StickerListCallback) callback).onAdapterResult(msg, code, list);
        } else if (callback instanceof IResultListener) {
            ((IResultListener) callback).onResultsLoaded(msg, code, new ArrayList<>(list));
        }
    }

    /** Removes category from the user's stickers; the server's status and message go to callback. */
    public void removeCategory(String category, ResultCallback callback) {
        JSONObject json = new JSONObject();
        json.put("category", category);
        request(createService(StickerApi.class).removeCategory(json), new StickerResponseListener(null, callback, 2));
    }

    /** Deletes the user's custom stickers of paths; the server's status and message go to callback. */
    public void deleteCustomStickers(List<String> paths, ResultCallback callback) {
        JSONObject json = new JSONObject();
        json.put("paths", paths);
        request(createService(StickerApi.class).deleteCustomStickers(json), new StickerResponseListener(paths, callback, 3));
    }

    /** After a category was added: the user's categories go to listener, which refreshes what shows them. */
    public void addOnAddedListener(Object listener) {
        loadUserCategories(listener);
    }
}
