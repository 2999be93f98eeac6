// Stand-in for CameraX's image sink processor: the consumer that receives each captured image.
package sink;

import androidx.core.util.Consumer;

public class ImageSinkHolder {
    public final Consumer<Object> sink;

    public ImageSinkHolder(Consumer<Object> sink) {
        this.sink = sink;
    }
}
