/*
 * Holds a position, scale and rotation as four public mutable floats that callers may change in
 * place.
 */
package ui.homing;

public final class HomingState {
    public float x;
    public float y;
    public float scale;
    public float rotate;

    public HomingState(float x, float y, float scale, float rotate) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotate = rotate;
    }

    @Override
    public final String toString() {
        // e.g. x 1, y 2, scale 1.5 and rotate 90 print IMGHoming{x=1.0, y=2.0, scale=1.5,
        // rotate=90.0}.
        StringBuilder sb = new StringBuilder("IMGHoming{x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", scale=");
        sb.append(scale);
        sb.append(", rotate=");
        sb.append(rotate);
        sb.append('}');
        return sb.toString();
    }
}
