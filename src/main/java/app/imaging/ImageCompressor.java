/*
 * Maps a Key2 to a compressed file and writes compressed output.
 */
package app.imaging;

import java.io.File;

import app.cache.Key2;

public interface ImageCompressor {

    File getCompressedFile(Key2 key);

    void compress(Key2 key, top.zibin.luban.io.a_2 outputStream);
}
