// Stand-in for the image loader's ByteBufferUtil: writes a buffer's remaining bytes to a file.
package app.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class GifUtils {
    private GifUtils() {
    }

    public static void writeTo(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            channel.write(buffer);
            channel.force(false);
            raf.setLength(channel.position());
        }
    }
}
