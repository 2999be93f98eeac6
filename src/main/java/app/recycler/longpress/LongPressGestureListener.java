/*
 * Forwards a GestureDetector long press to LongPressTouchHandler: it sets longPressed and replays
 * the event through onTouchEvent, so the item under the finger, if any, is reported at once rather
 * than on the next move.
 */
package app.recycler.longpress;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener
{
    public final LongPressTouchHandler touchHandler;
    public final RecyclerView recyclerView;

    public LongPressGestureListener(LongPressTouchHandler handler, RecyclerView rv)
    {
        touchHandler = handler;
        recyclerView = rv;
    }

    @Override
    public final void onLongPress(MotionEvent ev)
    {
        LongPressTouchHandler handler = touchHandler;
        handler.longPressed = true;
        handler.onTouchEvent(recyclerView, ev);
    }
}
