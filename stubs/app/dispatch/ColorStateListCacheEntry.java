// Stand-in for androidx core's ResourcesCompat cached ColorStateList entry.
package app.dispatch;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ColorStateListCacheEntry {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHashCode;

    public ColorStateListCacheEntry(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        this.themeHashCode = theme == null ? 0 : theme.hashCode();
    }
}
