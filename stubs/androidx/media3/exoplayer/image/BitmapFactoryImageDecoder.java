// Stand-in for media3 BitmapFactoryImageDecoder: decodes image bytes with BitmapFactory.
package androidx.media3.exoplayer.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapFactoryImageDecoder {
    public interface BitmapDecoder {
        Bitmap decode(byte[] data, int length);
    }

    public static final class Factory {
        public static Bitmap a(int length, byte[] data) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
            // Undecodable data throws IllegalArgumentException here; media3 throws a checked
            // decoder exception.
            if (bitmap == null) {
                throw new IllegalArgumentException("Could not decode image data");
            }
            return bitmap;
        }
    }
}
