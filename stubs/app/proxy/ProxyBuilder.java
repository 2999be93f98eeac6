// Stand-in for the Luban image-compression builder: copies each source into the cache path.
package app.proxy;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ProxyBuilder {
    /** Told the start, each result file and any failure. */
    public interface CompressListener {
        void onStart();

        void onSuccess(int index, File file);

        void onError(int index, Throwable e);
    }

    public final int kind;
    public final boolean flag;
    public Context context;
    public List inputList = new ArrayList();
    public String cachePath;
    public Object listener;
    public Object compressListener;

    public ProxyBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @SuppressWarnings("unchecked")
    public ProxyBuilder setSourceList(List<String> paths) {
        inputList.addAll(paths);
        return this;
    }

    /** No compressor here: each source is copied unchanged into cachePath. */
    public void start() {
        CompressListener l = compressListener instanceof CompressListener ? (CompressListener) compressListener : null;
        if (l != null) l.onStart();
        // This runs on the calling thread and calls the listener from it, while Luban compresses
        // in the background and posts results to the main thread.
        for (int i = 0; i < inputList.size(); i++) {
            File src = new File(String.valueOf(inputList.get(i)));
            try {
                File dir = new File(cachePath != null ? cachePath : (context != null ? context.getCacheDir().getPath() : "."));
                dir.mkdirs();
                File out = new File(dir, System.currentTimeMillis() + "_" + src.getName());
                try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
                }
                if (l != null) l.onSuccess(i, out);
            } catch (Exception e) {
                if (l != null) l.onError(i, e);
            }
        }
    }
}
