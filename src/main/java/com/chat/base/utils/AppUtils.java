package com.chat.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.lorvevan.tsdd.demo.ChatApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/** Network state and bitmap-to-file helpers. */
public class AppUtils {
    public static final AppUtils helper = new AppUtils();

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Saves the bitmap as a JPEG in the app's cache folder and returns its path; name is the file
     * name to use (null: a time-based name). Returns "" when it cannot be written.
     */
    public String y(Bitmap bitmap, String name) {
        WeakReference<ChatApplication> ref = ChatApplication.Companion.getInstanceRef();
        Context context = ref == null ? null : ref.get();
        if (context == null || bitmap == null) {
            return "";
        }
        File dir = new File(context.getCacheDir(), "wkImages");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        String fileName = name != null && !name.isEmpty() ? name : System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return "";
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
