// Stand-in for androidx transition's ImageViewUtils: applies an animation matrix (API 29+).
package i2;

import android.graphics.Matrix;
import android.widget.ImageView;

public final class b0_2 {
    private b0_2() {
    }

    public static void a(ImageView view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}
