/*
 * Lets a RecyclerView report the item under the finger during a drag that starts with a long
 * press. Each intercepted event goes to the gesture detector; once LongPressGestureListener sets
 * longPressed, onInterceptTouchEvent returns true and the rest of the gesture arrives in
 * onTouchEvent. Down and move over an item report it to the SelectionListener once per position
 * change, moves over empty space report nothing, and any other action clears longPressed and
 * lastPosition and calls onSelectionCleared.
 */
package app.recycler.longpress;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback3.CallbackTarget;
import app.chat.util.ChatCallbackDispatcher;

public final class LongPressTouchHandler implements RecyclerView.OnItemTouchListener
{
    /**
     * Last position sent to onItemSelected, or -1; it keeps a finger resting on one item from
     * being reported again on each move.
     */
    public int lastPosition;
    public boolean longPressed;
    public final CallbackTarget gestureDetector;
    public final SelectionListener listener;
    public final ChatCallbackDispatcher stateHolder = new ChatCallbackDispatcher(13, false);

    public LongPressTouchHandler(RecyclerView rv, SelectionListener listener)
    {
        // stateHolder.target is this handler, so every dispatch in onTouchEvent comes back to this
        // same instance.
        stateHolder.target = this;
        lastPosition = -1;
        this.listener = listener;
        this.gestureDetector = new CallbackTarget(rv.getContext(), new LongPressGestureListener(this, rv));
    }

    public final void dispatchSelection(boolean isSelected, View view, int position, MotionEvent ev)
    {
        int action = ev.getAction();
        SelectionListener listener = this.listener;
        // Any action other than down and move resets state and clears the
        // selection.
        if (action == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE)
        {
            // e.g. moving over positions 3, 3, 4 reports 3 and then 4. isSelected is false off any
            // item, so such moves change nothing.
            if (isSelected && lastPosition != position)
            {
                lastPosition = position;
                listener.onItemSelected(position, view);
            }
            return;
        }
        lastPosition = -1;
        longPressed = false;
        listener.onSelectionCleared();
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent ev)
    {
        ((GestureDetector) gestureDetector.target).onTouchEvent(ev);
        // True hands the rest of this gesture to onTouchEvent instead of the RecyclerView's normal
        // handling.
        return longPressed;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow)
    {
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent ev)
    {
        if (!longPressed) return;
        View child = rv.findChildViewUnder(ev.getX(), ev.getY());
        ChatCallbackDispatcher state = stateHolder;
        if (child == null)
        {
            ((LongPressTouchHandler) state.target).dispatchSelection(false, null, -1, ev);
            return;
        }
        int pos = rv.getChildLayoutPosition(child);
        if (pos < 0)
        {
            ((LongPressTouchHandler) state.target).dispatchSelection(false, null, -1, ev);
            return;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE)
        {
            ((LongPressTouchHandler) state.target).dispatchSelection(true, child, pos, ev);
            return;
        }
        // Up over an item still clears state, because up is not down or move. Cancel over an
        // item clears the same way.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)
        {
            ((LongPressTouchHandler) state.target).dispatchSelection(true, child, pos, ev);
            return;
        }
    }
}
