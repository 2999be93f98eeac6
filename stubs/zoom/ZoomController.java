// Stand-in for the map/image view's zoom state: current matrix, its scale limit, and applying it to the view.
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ZoomController {
    public final Matrix scaleMatrix = new Matrix();
    public float maxScale = 4f;
    public ImageView view;

    public float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
        if (view != null) {
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setImageMatrix(scaleMatrix);
        }
    }
}
