/*
 * Caches one key cell's label and delete icon so recycled grid cells skip repeated lookups.
 */
package app.pwd;

import android.widget.ImageView;
import android.widget.TextView;

public final class KeyHolder {
    public TextView keyText;

    public ImageView deleteIcon;
}
