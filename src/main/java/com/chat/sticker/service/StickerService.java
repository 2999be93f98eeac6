package com.chat.sticker.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.utils.DigestUtils;
import com.chat.sticker.entity.Sticker;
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

/**
 * Sticker files and records. Sticker files live in the app's "stickerCache" folder, named by the
 * MD5 of their server path; download fetches one there. Saved sticker records are kept in memory.
 */
public class StickerService extends WKBaseModel {
    private static final List<Sticker> saved = new ArrayList<>();
    private static final List<Object> addedListeners = new ArrayList<>();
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

    /*
     * Server calls of the sticker API (sticker/user, sticker/store, sticker/user/custom). The API
     * service interface (StickerApi) has only the category and custom-delete requests, so the other
     * calls only keep what was asked; their callers' callbacks are not answered yet.
     */
    private static final List<Object[]> pendingRequests = new ArrayList<>();

    public void addCustomSticker(String path, int width, int height, String format, String placeholder,
                                 String category, Object callback) {
        synchronized (pendingRequests) {
            pendingRequests.add(new Object[]{"addCustomSticker", path, width, height, format, placeholder, category, callback});
        }
    }

    /** Adds category to the user's stickers; the server's status and message go to callback. */
    public void addCategory(String category, Object callback) {
        if (callback instanceof ResultCallback) {
            JSONObject json = new JSONObject();
            json.put("category", category);
            request(createService(StickerApi.class).addCategory(json),
                    new StickerResponseListener(null, (ResultCallback) callback, 1));
            return;
        }
        synchronized (pendingRequests) {
            pendingRequests.add(new Object[]{"addCategory", category, callback});
        }
    }

    public void loadCategory(String category, Object callback) {
        synchronized (pendingRequests) {
            pendingRequests.add(new Object[]{"loadCategory", category, callback});
        }
    }

    public void loadStickers(String category, Object callback) {
        synchronized (pendingRequests) {
            pendingRequests.add(new Object[]{"loadStickers", category, callback});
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

    /** Registers a listener told when a category is added. */
    public void addOnAddedListener(Object listener) {
        synchronized (addedListeners) {
            addedListeners.add(listener);
        }
    }
}
