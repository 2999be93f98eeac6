/*
 * Plain holder of radius, alpha, pressed flag and start time, alongside a DialogRootLayout and an
 * Interpolator2.
 */
package app.dialog;

public final class RippleState {
    public float radius;
    public float alpha;
    public DialogRootLayout view;
    public Interpolator2 interpolator;
    public boolean pressed;
    public long startTime;
}
