package resolution;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Orders the camera's supported sizes for one scanner use case, nearest first to the wanted size
 * (kind 1: the analysis size, kind 0: the preview size), comparing pixel counts.
 */
public final class ProviderFactory {
    public final ResolutionConfig config;
    public final int kind;

    public ProviderFactory(ResolutionConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    public List<Size> filter(List<Size> supportedSizes, int rotationDegrees) {
        List<Size> sizes = new ArrayList<>(supportedSizes);
        Size wanted = kind == 1 ? config.analysisSize : config.previewSize;
        if (wanted == null) return sizes;
        long target = (long) wanted.getWidth() * wanted.getHeight();
        Collections.sort(sizes, (a, b) -> Long.compare(
                Math.abs((long) a.getWidth() * a.getHeight() - target),
                Math.abs((long) b.getWidth() * b.getHeight() - target)));
        return sizes;
    }
}
