/*
 * Receives the item under a long-press drag, and the gesture's end.
 */
package app.recycler.longpress;

import android.view.View;

public interface SelectionListener
{
    void onSelectionCleared();

    void onItemSelected(int position, View view);
}
