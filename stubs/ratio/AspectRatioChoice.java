// Stand-in for CameraX's AspectRatioStrategy presets: the preferred aspect ratio of a use case.
package ratio;

public final class AspectRatioChoice {
    public static final AspectRatioChoice RATIO_4_3 = new AspectRatioChoice(0);
    public static final AspectRatioChoice RATIO_16_9 = new AspectRatioChoice(1);

    /** 0 = 4:3, 1 = 16:9. */
    public final int ratio;

    private AspectRatioChoice(int ratio) {
        this.ratio = ratio;
    }
}
