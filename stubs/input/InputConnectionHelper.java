// Stand-in for the emoji2 library's input connection wrapper.
package input;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class InputConnectionHelper extends InputConnectionWrapper {
    public InputConnectionHelper(InputConnection target) {
        super(target, false);
    }
}
