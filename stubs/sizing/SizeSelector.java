// Stand-in for CameraX's ResolutionSelector: aspect-ratio strategy, resolution strategy and resolution filter.
package sizing;

public class SizeSelector {
    public final Object aspectRatioStrategy;
    public final ResolutionStrategy resolutionStrategy;
    public final Object resolutionFilter;

    public SizeSelector(Object aspectRatioStrategy, ResolutionStrategy resolutionStrategy, Object resolutionFilter) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
        this.resolutionFilter = resolutionFilter;
    }
}
