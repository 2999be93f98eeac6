/*
 * Decodes a bitmap straight from the file at the URI path, and returns null when the path is empty
 * or j1_2.t rejects it.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.j1_2;

import app.bitmap.BitmapSource;

public final class FileBitmapDecoder
  extends BitmapSource
{
  public FileBitmapDecoder(Uri paramUri)
  {
    super(paramUri);
  }
  
  @Override
  public final Bitmap decode(BitmapFactory.Options paramOptions)
  {
    String str = this.uri.getPath();
    if ((!TextUtils.isEmpty(str)) && (j1_2.t(str))) {
      // BitmapFactory.decodeFile itself returns null when the file cannot be decoded.
      return BitmapFactory.decodeFile(str, paramOptions);
    }
    return null;
  }
}
