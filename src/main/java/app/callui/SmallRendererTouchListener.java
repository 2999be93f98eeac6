/*
 * Lets the user drag the small video renderer around the screen. The view follows the finger using
 * raw screen coordinates plus an offset captured on touch down. Returning isDragging leaves short
 * taps unconsumed, so the view's own click handling still sees them.
 */
package app.callui;

import android.view.MotionEvent;
import android.view.View;

import com.chat.rtc.R;

import rtc.p2p.CallActivity;

public final class SmallRendererTouchListener implements View.OnTouchListener {

    public final CallActivity activity;

    public SmallRendererTouchListener(CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // Touches on any other view change nothing, but still return the current isDragging value.
        if (v.getId() == R.id.smallRenderer) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    activity.isDragging = false;
                    activity.touchDownTime = System.currentTimeMillis();
                    // Offset is the view's position minus the finger's, so the view keeps its grip
                    // point: view x 50 with raw x 80 gives -30, and a move to raw x 200 places the
                    // view at 170.
                    activity.dragOffsetX = v.getX() - event.getRawX();
                    activity.dragOffsetY = v.getY() - event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    activity.isDragging = true;
                    v.animate().x(event.getRawX() + activity.dragOffsetX).y(event.getRawY() + activity.dragOffsetY)
                            .setDuration(0).start();
                    break;
                case MotionEvent.ACTION_UP:
                    // a touch held longer than 100 ms counts as a drag, not a click
                    activity.isDragging = (System.currentTimeMillis() - activity.touchDownTime) > 100.0;
                    v.animate().x(event.getRawX() + activity.dragOffsetX).y(event.getRawY() + activity.dragOffsetY)
                            .setDuration(10).start();
                    break;
            }
        }
        // Returning false lets the view's normal touch handling run, which is how a quick tap
        // still becomes a click.
        return activity.isDragging;
    }
}
