// Stand-in for CameraX's ResolutionStrategy built from a bound size (closest higher, then lower).
package sizing;

import android.util.Size;

public class SizeHolder extends ResolutionStrategy {
    public SizeHolder(Size boundSize) {
        super(boundSize, 3);
    }
}
