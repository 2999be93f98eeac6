// Stand-in for Firebase datatransport's CctTransportBackend upload side: read timeout and request encoder.
package backend;

import java.io.IOException;
import java.io.Writer;

public class EventUploader {
    /** Writes an upload batch as JSON. */
    public interface DataEncoder {
        void encode(Object batch, Writer writer) throws IOException;
    }

    public int readTimeout = 40000;
    public DataEncoder dataEncoder;

    public EventUploader(DataEncoder dataEncoder) {
        this.dataEncoder = dataEncoder;
    }
}
