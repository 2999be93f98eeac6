/*
 * Holds a default mode of 0 and queries the external storage directory when loaded.
 */
package storage;

import android.os.Environment;

public abstract class StorageConstants
{
  public static final int defaultMode = 0;
  
  static
  {
    Environment.getExternalStorageDirectory();
  }
}
