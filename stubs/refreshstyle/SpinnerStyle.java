// Stand-in for the pull-to-refresh library's SpinnerStyle: how a header/footer moves with the content.
package refreshstyle;

public final class SpinnerStyle {
    /** Translate with the content. */
    public static final SpinnerStyle f = new SpinnerStyle(0, true, false);
    /** Stretch with the content. */
    public static final SpinnerStyle g = new SpinnerStyle(1, true, true);
    /** Scale with the content. */
    public static final SpinnerStyle h = new SpinnerStyle(2, false, true);
    /** Fixed behind the content. */
    public static final SpinnerStyle d = new SpinnerStyle(3, false, false);
    /** Fixed in front of the content. */
    public static final SpinnerStyle e = new SpinnerStyle(4, true, false);

    public final int ordinal;
    public final boolean front;
    public final boolean scale;
    /** Same as scale (the name the app reads). */
    public final boolean c;

    private SpinnerStyle(int ordinal, boolean front, boolean scale) {
        this.ordinal = ordinal;
        this.front = front;
        this.scale = scale;
        this.c = scale;
    }
}
