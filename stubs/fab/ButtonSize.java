// Stand-in for Material's ExtendedFloatingActionButton size (width, height, padding, layout params).
package fab;

import android.view.ViewGroup;

public interface ButtonSize {
    int getWidth();

    int getHeight();

    int d();

    int o();

    ViewGroup.LayoutParams l();
}
