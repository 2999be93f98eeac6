// Stand-in for androidx ViewDragHelper: settling steps of a dragged view.
package app.dragging;

public class DragHelper {
    /** Remaining settle steps; each call advances one. */
    public int settleSteps;

    public boolean settleStep(boolean deferCallbacks) {
        if (settleSteps <= 0) return false;
        settleSteps--;
        return settleSteps > 0;
    }
}
