// Stand-in for the map SDK's cached log files: a folder in the app's cache; nothing is uploaded.
package app.net;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileCache {
    private FileCache() {
    }

    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "map_sdk_logs");
    }

    /** The files directly in dir (empty when it does not exist). */
    public static List<File> listFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        List<File> list = new ArrayList<>();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) list.add(f);
            }
        }
        return list;
    }

    /** Would upload one cached log file; there is no log service here. */
    public static void processFile(Context context, String name) {
    }

    /** Deletes the cached log files. */
    public static void clearCache(Context context) {
        for (File f : listFiles(getCacheDir(context))) {
            f.delete();
        }
    }
}
