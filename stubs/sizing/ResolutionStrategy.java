// Stand-in for CameraX's ResolutionStrategy: the bound size and what to do when it is not available.
package sizing;

import android.util.Size;

public class ResolutionStrategy {
    public final Size boundSize;
    public final int fallbackRule;

    public ResolutionStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
