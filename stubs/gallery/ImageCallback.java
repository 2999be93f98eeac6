// Stand-in for the image library's callbacks: images chosen in the picker, a bitmap loaded.
package gallery;

import android.graphics.Bitmap;

import java.util.ArrayList;

public interface ImageCallback {
    void onImagesSelected(ArrayList<?> images);

    void onBitmapLoaded(Bitmap bitmap);
}
