/*
 * Counts the bytes read through the wrapped stream and checks the count against expectedLength
 * when the stream ends. If end of stream comes before expectedLength bytes have arrived, the read
 * throws IOException instead of returning -1. available reports at least the bytes still expected.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {

    public final long expectedLength;
    public int bytesRead;

    public ExpectedLengthInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    /**
     * A non-negative count is added to bytesRead, and 0 adds nothing. A negative value means end
     * of stream: with 100 expected and 60 read, it throws "expected: 100, but read: 60", while at
     * 100 or more it returns normally.
     */
    public void countBytes(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException(
                    "Failed to read all expected data" + ", expected: " + expectedLength + ", but read: "
                            + bytesRead);
        }
    }

    @Override
    public synchronized int available() throws IOException {
        // Returns the larger of the bytes still expected and the wrapped stream's estimate; for
        // example, 100 expected, 30 read and 10 reported by the stream gives 70.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int result = super.read();
        // A byte read counts as 1, and end of stream passes -1 so that the length check runs.
        countBytes(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Sends the whole-buffer read through the counting overload, so those bytes are counted
        // once.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        countBytes(read);
        return read;
    }
}
