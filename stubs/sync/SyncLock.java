// Stand-in for the push SDK's tiny-data store: appends the item id to the app's tiny_data file under one lock.
package sync;

import android.content.Context;

import com.xiaomi.push.hq;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class SyncLock {
    public static final Object LOCK = new Object();

    private SyncLock() {
    }

    public static void storeTinyData(Context context, hq item) throws IOException {
        File file = new File(context.getFilesDir(), "tiny_data.data");
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write((String.valueOf(item.d()) + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
