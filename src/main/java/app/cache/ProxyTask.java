/*
 * Callable whose call() runs one of four jobs, chosen by mode. Mode 0 marks a cache file as just
 * used and then trims the files in its folder until the owner's TypedHolder limit holds. Modes 1,
 * 2 and 3 call into measurement classes, with the owner and the input cast to the types each mode
 * expects. The caller must pass an owner and an input whose types match the mode, or the cast
 * fails.
 */
package app.cache;

import android.text.TextUtils;
import android.util.Log;

import androidx.camera.core.impl.utils.e_2;
import androidx.coordinatorlayout.widget.g;

import com.google.android.gms.common.internal.b0_2;
import com.google.android.gms.measurement.internal.b4_2;
import com.google.android.gms.measurement.internal.i4_2;
import com.google.android.gms.measurement.internal.i_2;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.measurement.internal.p1_2;
import com.google.android.gms.measurement.internal.s1_2;
import com.google.android.gms.measurement.internal.zzjj;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * 代理任务
 */
public final class ProxyTask implements Callable {
    /**
     * 0, 1 and 2 pick their own cases; any other value, including the 3 set by the second
     * constructor, runs the default branch.
     */
    public final int mode;
    public final Object input;
    public final Object owner;

    @Override
    public final Object call() throws IOException {
        switch (mode) {
            case 0: {
                // The owner is the limit policy, and the input is the cache file that was just
                // used.
                TypedHolder cache = (TypedHolder) owner;
                File file = (File) input;

                if (file.exists()) {
                    long now = System.currentTimeMillis();
                    // If the file time cannot be set directly, the file is touched by writing to
                    // it instead, which updates the time.
                    if (!file.setLastModified(now)) { // Changes file last modified date
                        long length = file.length();
                        // An empty file has no last byte to rewrite, so it is deleted and created
                        // again; if either step fails, an IOException is thrown.
                        if (length == 0) {
                            // Delete and create the empty file again
                            if (!file.delete() || !file.createNewFile()) {
                                throw new IOException("Error recreate zero-size file " + file);
                            }
                        } else {
                            // Rewrite the last byte to touch the file
                            RandomAccessFile accessFile = new RandomAccessFile(file, "rwd");
                            accessFile.seek(length - 1);
                            byte b = accessFile.readByte();
                            accessFile.seek(length - 1);
                            accessFile.write(b);
                            accessFile.close();
                        }

                        // If even the fallback did not move the time forward, only a warning is
                        // logged and trimming goes on.
                        if (file.lastModified() < now) {
                            String message = new Date(file.lastModified()).toString() + "\n" + file.getAbsolutePath();
                            String string = message;
                            if (string != null) {
                                boolean b = !TextUtils.isEmpty(string) ;
                                if (b) {
                                    Log.w("Last modified date {} is not set for file {}", string);
                                }
                            }
                        }
                    }
                }

                File[] files = file.getParentFile().listFiles();
                List<File> result = new LinkedList<>();
                if (files != null) {
                    result = Arrays.asList(files);
                    // The g(3) comparator sets the order in which files are offered for deletion.
                    // The file that was just touched is in the list too.
                    Collections.sort(result, new g(3));
                }

                long totalSize = 0;
                for (File f : result) {
                    totalSize += f.length();
                }

                int fileCount = result.size();
                for (File cachedFile : result) {
                    // The limit is checked again on every pass with the shrinking count and size,
                    // so deleting stops once the limit holds. With CountCacheLimit(2) and four
                    // files, the first two in sorted order are deleted (count 4→3→2), and the rest
                    // pass.
                    if (!cache.checkFlags(fileCount, totalSize)) {
                        long size = cachedFile.length();
                        boolean deleted = cachedFile.delete();
                        if (deleted) {
                            // The totals are lowered only after a successful delete, so a file
                            // that could not be deleted still counts, and the next file is tried.
                            fileCount--;
                            totalSize -= size;
                            e_2.y("Cache file " + cachedFile + " is deleted because it exceeds cache limit");
                        } else {

                            String message = "Error deleting file " + cachedFile + " for trimming cache";
                            if (!TextUtils.isEmpty(message)) {
                                Log.e("HttpProxyCacheDebuger", message);
                            }
                        }
                    }
                }
                return null;
            }
            // Mode 1: the owner is a p1_2. It calls x() on its a field and passes a's store c to
            // b4_2.S, then returns that store's V1 result for the input string.
            case 1: {
                p1_2 service = (p1_2) owner;
                service.a.x();
                m_2 store = service.a.c;
                b4_2.S(store);
                return store.V1((String) input);
            }
            // Mode 2: the input is an i4_2; the o0 result for its zza value is wrapped in an i_2.
            case 2: {
                p1_2 service2 = (p1_2) owner;
                service2.a.x();
                i4_2 appInfo = (i4_2) input;
                return new i_2(service2.a.o0(appInfo.zza));
            }
            default: {
                final i4_2 appInfo2 = (i4_2) input;
                final String appId = appInfo2.zza;
                // The app id is passed to b0_2.h before any other use.
                b0_2.h(appId);
                final b4_2 service3 = (b4_2) owner;
                final s1_2 consent = service3.a(appId);
                final zzjj analytics_storage = zzjj.ANALYTICS_STORAGE;
                String instanceId;
                // An instance id is returned only if both the stored consent for this app and the
                // consent built from appInfo2.zzs allow ANALYTICS_STORAGE; otherwise a message is
                // logged and null is returned.
                if (consent.i(analytics_storage) && s1_2.c(100, appInfo2.zzs).i(analytics_storage)) {
                    instanceId = service3.a0(appInfo2).E();
                } else {
                    service3.n().o.a("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
            }
        }
    }

    /**
     * General form; note that the argument order is owner, input, mode.
     */
    public ProxyTask(Object owner, Object input, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Fixes mode 3 so that call() takes the default branch. A null service throws
     * NullPointerException here, at construction, not later in call().
     */
    public ProxyTask(b4_2 service, i4_2 appInfo) {
        this.mode = 3;
        this.input = appInfo;
        Objects.requireNonNull(service);
        this.owner = service;
    }
}
