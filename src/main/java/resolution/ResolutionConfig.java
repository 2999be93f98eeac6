package resolution;

import android.util.Size;

/**
 * The scanner's camera sizes: the preview size, the (smaller) analysis size, and the camera's
 * aspect-ratio strategy.
 */
public class ResolutionConfig {
    public Object strategy;
    public Size previewSize;
    public Size analysisSize;
}
