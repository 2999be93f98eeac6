// Stand-in for Material's ExtendedFloatingActionButton size: width, height, start/end padding and layout params.
package fab;

import android.view.ViewGroup;

public interface FabSize {
    int getWidth();

    int getHeight();

    /** Start padding. */
    int getPaddingValue();

    /** End padding. */
    int getPadding();

    ViewGroup.LayoutParams getLayoutParams();
}
