// Stand-in for Glide's ResourceEncoder (shrunk name): writes a resource to a file.
package x2;

import com.bumptech.glide.load.EncodeStrategy;
import java.io.File;

public interface j_2 {
    EncodeStrategy i(h_2 options);

    boolean d(Object resource, File file, h_2 options);
}
