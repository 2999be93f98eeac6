// Stand-in for the in-chat video camera's picture callback: decodes the JPEG, rotates it and hands it on.
package recorder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

public final class PictureTakenCallback implements Camera.PictureCallback {
    public final CameraController controller;
    public final Object callback;
    public Bitmap picture;

    public PictureTakenCallback(CameraController controller, Object callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onPictureTaken(byte[] data, Camera camera) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        if (controller.selectedCameraId == controller.backCameraId) {
            matrix.setRotate(controller.pictureRotation);
        } else {
            matrix.setRotate(360 - controller.pictureRotation);
            matrix.postScale(-1, 1);
        }
        picture = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        boolean vertical = controller.pictureRotation == 90 || controller.pictureRotation == 270;
        if (callback instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) callback).invoke(picture, vertical);
        }
    }
}
