// Stand-in for the floating-window library's drag listener: marks a drag once the touch slop is passed.
package floatwindow;

import android.view.MotionEvent;
import android.view.View;

public class FloatTouchListener implements View.OnTouchListener {
    public final FloatWindow window;
    private float downX;
    private float downY;

    public FloatTouchListener(FloatWindow window) {
        this.window = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                window.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - downX) > window.touchSlop || Math.abs(event.getRawY() - downY) > window.touchSlop) {
                    window.dragging = true;
                }
                break;
            default:
                break;
        }
        // A drag swallows the release so it does not count as a click.
        return window.dragging && event.getActionMasked() == MotionEvent.ACTION_UP;
    }
}
