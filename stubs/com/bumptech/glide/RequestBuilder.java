// Stand-in for Glide RequestBuilder: only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.f_2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Decodes the model (file, path, uri, url, resource id or bitmap) and shows it in the view. */
public class RequestBuilder {
    private final RequestManager manager;
    private final Context context;
    private Object model;
    private final RequestOptions options = new RequestOptions();
    public final List<Object> transformations = new ArrayList<>();
    public final Class<?> resourceClass;

    RequestBuilder(RequestManager manager, Context context, Class<?> resourceClass) {
        this.manager = manager;
        this.context = context;
        this.resourceClass = resourceClass;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder set(Object option, Object value) {
        options.options.put(option, value);
        return this;
    }

    public RequestBuilder apply(RequestOptions other) {
        options.apply(other);
        return this;
    }

    public RequestBuilder transform(Object... transformations) {
        this.transformations.addAll(Arrays.asList(transformations));
        return this;
    }

    public RequestBuilder override(int width, int height) {
        options.override(width, height);
        return this;
    }

    public RequestBuilder centerCrop() {
        options.centerCrop();
        return this;
    }

    public RequestBuilder placeholder(int resourceId) {
        options.placeholder(resourceId);
        return this;
    }

    public RequestBuilder error(int resourceId) {
        options.error(resourceId);
        return this;
    }

    /** load(model); every builder is made as an h_2 by its request manager. */
    public h_2 F(Object model) {
        return (h_2) load(model);
    }

    /**
     * into(target, listener, options, executor): decodes the model on the executor and hands the
     * bitmap to the target on the main thread; a failed load delivers nothing. A File request
     * downloads the model into a cache file and hands that to the listener (a request listener) and
     * the target.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T extends com.bumptech.glide.request.target.Target> T D(
            final T target, final Object listener, RequestBuilder options, java.util.concurrent.Executor executor) {
        final Object m = model;
        final Handler main = new Handler(Looper.getMainLooper());
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (resourceClass == File.class) {
                    final File file = download(m);
                    if (file == null) return;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener instanceof f_2) ((f_2) listener).e(file, m, DataSource.REMOTE);
                            target.onResourceReady(file);
                        }
                    });
                    return;
                }
                final Bitmap bitmap = m instanceof Bitmap ? (Bitmap) m : m == null ? null : decode(m);
                // Unlike Glide, a failed decode calls neither the target's onLoadFailed nor the
                // listener, and the listener hears only of File loads.
                if (bitmap == null) return;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        target.onResourceReady(bitmap);
                    }
                });
            }
        };
        // Unlike Glide, where this executor only runs the callbacks, here it runs the load itself,
        // delivery always goes to the main thread, and the options argument is ignored.
        if (executor != null) executor.execute(task);
        else manager.execute(task);
        return target;
    }

    /**
     * Unlike Glide, a null view returns silently instead of throwing, the main thread is not
     * asserted, and the stored transformations, override size and set options are never applied:
     * the model is decoded at full size with no memory or disk cache.
     */
    public void into(final ImageView view) {
        if (view == null) return;
        if (options.placeholderId != 0) view.setImageResource(options.placeholderId);
        if (options.centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final Object m = model;
        if (m == null) {
            if (options.errorId != 0) view.setImageResource(options.errorId);
            return;
        }
        if (m instanceof Integer) {
            view.setImageResource((Integer) m);
            return;
        }
        if (m instanceof Bitmap) {
            view.setImageBitmap((Bitmap) m);
            return;
        }
        final WeakReference<ImageView> ref = new WeakReference<>(view);
        final Handler main = new Handler(Looper.getMainLooper());
        final int errorId = options.errorId;
        manager.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(m);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageView target = ref.get();
                        if (target == null) return;
                        if (bitmap != null) {
                            target.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
                        } else if (errorId != 0) {
                            target.setImageResource(errorId);
                        }
                    }
                });
            }
        });
    }

    private File download(Object m) {
        try {
            File file = File.createTempFile("download", null, context.getCacheDir());
            HttpURLConnection conn = (HttpURLConnection) new URL(String.valueOf(m)).openConnection();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } finally {
                conn.disconnect();
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    private Bitmap decode(Object m) {
        try {
            if (m instanceof File) return BitmapFactory.decodeFile(((File) m).getAbsolutePath());
            String s = m instanceof Uri ? m.toString() : String.valueOf(m);
            if (s.startsWith("http://") || s.startsWith("https://")) {
                HttpURLConnection conn = (HttpURLConnection) new URL(s).openConnection();
                try (InputStream in = conn.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
            }
            if (s.startsWith("content://") || s.startsWith("file://") || s.startsWith("android.resource://")) {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(s))) {
                    return in == null ? null : BitmapFactory.decodeStream(in);
                }
            }
            return BitmapFactory.decodeFile(s);
        } catch (Exception e) {
            return null;
        }
    }
}
