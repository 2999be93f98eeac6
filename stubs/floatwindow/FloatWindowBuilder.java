// Stand-in for the floating-window library's builder: only the settings this app sets.
package floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

public class FloatWindowBuilder {
    public Context context;
    public View view;
    public int x;
    public int y;
    public long duration;
    public TimeInterpolator interpolator;
    public boolean desktopShow;
    public Object stateListener;
}
