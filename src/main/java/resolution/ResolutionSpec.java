package resolution;

import ratio.AspectRatioChoice;

/**
 * Screen-ratio-aware scanner sizes: the short side of the preview and analysis images, and the
 * camera aspect ratio (4:3 or 16:9) nearest the screen.
 */
public class ResolutionSpec extends ResolutionConfig {
    public int previewSide;
    public int analysisSide;
    public AspectRatioChoice aspectRatio;
}
