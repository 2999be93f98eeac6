// Stand-in for the floating-window library's window: holds its builder and overlay view.
package floatwindow;

import com.xiaomi.push.i0;

public class FloatWindow {
    public boolean firstShow;
    public boolean dragging;
    public boolean showing;
    public FloatWindowBuilder builder;
    public i0 floatView;
    public int touchSlop;

    public void show() {
        showing = true;
        firstShow = false;
    }

    public void hide() {
        showing = false;
    }
}
