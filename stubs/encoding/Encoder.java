// Stand-in for Glide's Encoder: writes data of one class to a file.
package encoding;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Object options);
}
