/*
 * Frame layout that lets a double-tap detector see its touches first, once one has been assigned.
 */
package com.chat.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Video player view; its double-tap gesture detector is built later (TaskRunnable id 22). */
public class VideoPlayer extends FrameLayout {
    public GestureDetector doubleGestureDetector;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector is null, or when it does not consume the event, the frame layout's
        // usual touch handling runs.
        if (doubleGestureDetector != null && doubleGestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
