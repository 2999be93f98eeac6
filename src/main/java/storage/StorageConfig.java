package storage;

import com.lorvevan.tsdd.demo.ChatApplication;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Where downloaded sticker files are cached: cacheDir is the app's cache directory plus
 * "stickerCache/", ending with a separator so a file name can be appended.
 */
public final class StorageConfig {
    public static final StorageConfig instance = new StorageConfig();

    public final String cacheDir;

    private StorageConfig() {
        WeakReference<ChatApplication> ref = ChatApplication.Companion.getInstanceRef();
        ChatApplication app = ref == null ? null : ref.get();
        File dir = app == null ? new File(System.getProperty("java.io.tmpdir"), "stickerCache")
                : new File(app.getCacheDir(), "stickerCache");
        dir.mkdirs();
        cacheDir = dir.getAbsolutePath() + File.separator;
    }
}
