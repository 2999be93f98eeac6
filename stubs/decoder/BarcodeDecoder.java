// Stand-in for the scanner library's luminance-frame decoder: decodes a Y plane with ZXing's MultiFormatReader.
package decoder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.h_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class BarcodeDecoder {
    /** The single frame buffer handed between analyzer calls. */
    public final ConcurrentLinkedQueue<byte[]> bufferQueue = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean bufferInitialized = new AtomicBoolean(false);
    private final MultiFormatReader reader = new MultiFormatReader();

    /** Decodes the first width*height bytes as luminance; null when nothing is found. */
    public h_2 decode(int width, int height, byte[] data) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return new h_2(result.getText());
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
