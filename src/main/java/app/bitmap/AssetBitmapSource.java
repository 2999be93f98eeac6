/*
 * Decodes a Bitmap from the app's assets, using the Uri path as the asset name and returning null
 * when there is no Uri, no path or the asset cannot be read.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * assets图片源
 */
public final class AssetBitmapSource extends BitmapSource {
    /**
     * Must be set before decode is called, because decode reads the assets through it.
     */
    public Context context;

    @Override
    public final Bitmap decode(BitmapFactory.Options options) {
        if (uri != null) {
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                // Drops the leading slash, so a path "/img/a.png" opens the asset "img/a.png".
                String target = path.substring(1);
                try (InputStream in = context.getAssets().open(target)) {
                    return BitmapFactory.decodeStream(in, null, options);
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public AssetBitmapSource(Uri uri) {
        super(uri);
    }
}
