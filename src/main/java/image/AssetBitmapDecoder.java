/*
 * Decodes a bitmap from an app asset named by the URI path, which it opens through the activity's
 * AssetManager. The activity field must be set before decode is called. An empty path or an
 * IOException gives null.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import app.bitmap.BitmapSource;

import com.chat.imgeditor.IMGEditActivity;

import java.io.IOException;
import java.io.InputStream;

public final class AssetBitmapDecoder
  extends BitmapSource
{
  public IMGEditActivity activity;
  
  public AssetBitmapDecoder(Uri paramUri)
  {
    super(paramUri);
  }
  
  @Override
  public final Bitmap decode(BitmapFactory.Options paramOptions)
  {
    Object localObject = this.uri.getPath();
    if (!TextUtils.isEmpty((CharSequence)localObject))
    {
      // Drop the leading slash to get the asset name
      localObject = ((String)localObject).substring(1);
      // A path of "/stickers/a.png" opens the asset "stickers/a.png". try-with-resources closes
      // the stream whether decoding succeeds or throws.
      try (InputStream localInputStream = this.activity.getAssets().open((String)localObject))
      {
        return BitmapFactory.decodeStream(localInputStream, null, paramOptions);
      }
      catch (IOException localIOException) {}
    }
    return null;
  }
}
