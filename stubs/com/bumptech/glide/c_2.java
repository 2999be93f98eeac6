// Stand-in for a merged Glide helper class (obfuscated name): hex keys, image header reading, adapter span helpers, and a route-provider callback base.
package com.bumptech.glide;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.f_2;

public class c_2 {
    /** Marks allowed while a header is read. */
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    /** Route-provider callback: the provider's descriptor changed. Subclasses act on it. */
    public void x(Object provider, Object descriptor) {
    }

    /** Hex string to bytes; an odd-length or non-hex string gives an empty array. */
    public static byte[] t(String hex) {
        if (hex == null || (hex.length() & 1) != 0) return new byte[0];
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) return new byte[0];
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /**
     * getOrientation: the EXIF orientation of the image in the stream, or -1 when unknown. The
     * stream is marked and reset, so it can be read again. The header parsers are not consulted.
     */
    public static int p(List<?> parsers, InputStream stream, f_2 arrayPool) throws IOException {
        if (stream == null) return -1;
        stream.mark(MARK_LIMIT);
        try {
            int orientation = new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            return orientation == ExifInterface.ORIENTATION_UNDEFINED ? -1 : orientation;
        } finally {
            stream.reset();
        }
    }

    /** getType: the image type from the decoded header's mime type; the stream is reset after. */
    public static ImageHeaderParser.ImageType r(List<?> parsers, InputStream stream, f_2 arrayPool) throws IOException {
        if (stream == null) return ImageHeaderParser.ImageType.UNKNOWN;
        stream.mark(MARK_LIMIT);
        String mime;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, options);
            mime = options.outMimeType;
        } finally {
            stream.reset();
        }
        if (mime == null) return ImageHeaderParser.ImageType.UNKNOWN;
        switch (mime) {
            case "image/gif":
                return ImageHeaderParser.ImageType.GIF;
            case "image/jpeg":
                return ImageHeaderParser.ImageType.JPEG;
            case "image/png":
                return ImageHeaderParser.ImageType.PNG;
            case "image/webp":
                return ImageHeaderParser.ImageType.WEBP;
            case "image/avif":
                return ImageHeaderParser.ImageType.AVIF;
            default:
                return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Full-span setup for items of viewType when the adapter is attached. The stand-in RecyclerView
     * has only linear layout managers, where every item already spans the row, so nothing is set.
     */
    public static void w(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int viewType) {
    }

    /** Full-span mark for an attached holder of viewType; see w: nothing to set with linear layouts. */
    public static void z(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int viewType) {
    }
}
