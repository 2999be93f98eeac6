// Stand-in for a general holder (file utilities, HTTP response, app config holder): only the
// members this app calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class q_2 {
    private static q_2 instance;

    public Object a_5;
    public Object b;
    public Object c;
    public Object d;

    public q_2() {
    }

    public q_2(Object owner, Object value) {
        this.c = owner;
        this.d = value;
    }

    /**
     * Primitive-set builder step: adds the primitives made for one enabled keyset key to the map
     * in b (by key id); the primary one is also kept in c.
     */
    @SuppressWarnings("unchecked")
    public void i(Object fullPrimitive, Object primitive, protos.KeyProto key, boolean primary)
            throws java.security.GeneralSecurityException {
        if (b == null) throw new IllegalStateException("addPrimitive cannot be called after build");
        if (fullPrimitive == null && primitive == null) {
            throw new java.security.GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        }
        keysets.PrimaryEntry entry = new keysets.PrimaryEntry(fullPrimitive, primitive, key.getKeyId());
        java.util.Map<Object, Object> map = (java.util.Map<Object, Object>) b;
        java.util.List<Object> list = (java.util.List<Object>) map.get(key.getKeyId());
        if (list == null) {
            list = new java.util.ArrayList<>();
            map.put(key.getKeyId(), list);
        }
        list.add(entry);
        if (primary) {
            if (c != null) throw new IllegalStateException("you cannot set two primary primitives");
            c = entry;
        }
    }

    /** The app-wide holder; b holds the app config. */
    public static synchronized q_2 d(Context context) {
        if (instance == null) {
            instance = new q_2();
            p_2 config = new p_2();
            config.a = context.getPackageName();
            instance.b = config;
        }
        return instance;
    }

    /** Creates a directory and its parents. */
    public static void m(String dir) {
        File file = new File(dir);
        if (!file.exists()) file.mkdirs();
    }

    /** Deletes a file or a directory with everything in it. */
    public static void o(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) o(child);
        }
        file.delete();
    }

    /** Copies a file. */
    public static void p(String from, String to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            android.util.Log.e("q_2", "copy failed: " + from + " -> " + to, e);
        }
    }

    /** Size of a file in bytes, 0 when missing. */
    public static long v(String path) {
        if (path == null) return 0;
        File file = new File(path);
        return file.exists() ? file.length() : 0;
    }

    /** The _data column of the rows a content query finds, or null. */
    public static String r(Context context, Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** Same as r, for media documents. */
    public static String s(Context context, Uri uri, String selection, String[] selectionArgs) {
        return r(context, uri, selection, selectionArgs);
    }

    /**
     * A file path for a content uri: its _data column, or else a copy in the app's cache
     * directory.
     */
    public static String w(Context context, Uri uri) {
        String path = r(context, uri, null, null);
        if (path != null) return path;
        String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
        File target = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return target.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
