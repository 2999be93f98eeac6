/*
 * Decodes a Bitmap from a local file whose path comes from the Uri; returns null when there is no
 * Uri or path, or when the path check fails.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.j1_2;

/**
 * 本地图片源
 */
public final class FileBitmapSource extends BitmapSource {
    @Override
    public final Bitmap decode(BitmapFactory.Options options) {
        if (uri != null) {
            String path = uri.getPath();
            // The file is decoded only if the path is non-empty and j1_2.t returns true for it.
            if (!TextUtils.isEmpty(path) && j1_2.t(path)) {
                return BitmapFactory.decodeFile(path, options);
            }
        }
        return null;
    }

    public FileBitmapSource(Uri uri) {
        super(uri);
    }
}
