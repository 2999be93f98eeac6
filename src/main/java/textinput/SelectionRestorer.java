package textinput;

import android.widget.EditText;

/**
 * Puts back a saved cursor position in an edit text once its text is set again (run later through
 * TaskRunnable id 4). selection -1 means none saved: the cursor goes to the end.
 */
public final class SelectionRestorer {
    public final EditText editText;
    public int selection = -1;
    public boolean pending;

    public SelectionRestorer(EditText editText) {
        this.editText = editText;
    }
}
