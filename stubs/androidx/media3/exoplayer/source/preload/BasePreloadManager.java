// Stand-in for media3 BasePreloadManager: records which media sources finished preloading.
package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.source.MediaSource;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BasePreloadManager<T> {
    public final Set<MediaSource> completed = new LinkedHashSet<>();

    public static void a(BasePreloadManager<?> manager, MediaSource source) {
        manager.completed.add(source);
    }
}
