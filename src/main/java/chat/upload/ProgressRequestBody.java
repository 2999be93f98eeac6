package chat.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;

/**
 * Wraps an upload body and counts the bytes written, in steps, so the upload's progress can be
 * read as a whole percent together with the object it belongs to.
 */
public final class ProgressRequestBody extends RequestBody {
    private static final int STEP = 8192;

    private final RequestBody body;
    public final Object objectBean;
    public volatile int percent;

    public ProgressRequestBody(RequestBody body, Object objectBean) {
        this.body = body;
        this.objectBean = objectBean;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        long total = buffer.size();
        long written = 0;
        while (!buffer.exhausted()) {
            long n = Math.min(STEP, buffer.size());
            sink.write(buffer, n);
            written += n;
            percent = total == 0 ? 100 : (int) (written * 100 / total);
        }
        sink.flush();
    }
}
