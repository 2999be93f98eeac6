// Stand-in for androidx core's WrappedDrawable: a tint wrapper around another drawable.
package tint;

import android.graphics.drawable.Drawable;

public interface TintWrapperDrawable extends TintWrapper {
    Drawable getWrappedDrawable();
}
