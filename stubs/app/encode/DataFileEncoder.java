// Stand-in for the image loader's ResourceEncoder interface: writes a resource's data to a cache file.
package app.encode;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public interface DataFileEncoder {
    boolean encode(Object data, File file, EncodeOptions options);

    EncodeStrategy getEncodeStrategy(EncodeOptions options);
}
