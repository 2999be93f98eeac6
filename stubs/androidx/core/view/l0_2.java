// Stand-in for androidx core's soft-keyboard controller (obfuscated name): shows/hides the keyboard of a view or window.
package androidx.core.view;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public class l0_2 {
    public final int kind;
    public View e;
    public WindowInsetsController f;

    public l0_2(View view, int kind) {
        this.e = view;
        this.kind = kind;
    }

    /**
     * Without a controller this stub just posts; androidx first handles focus and requires window
     * focus.
     */
    public void show() {
        if (f != null) {
            f.show(WindowInsets.Type.ime());
        } else if (e != null) {
            e.post(new j0_2(e, 0));
        }
    }

    public void hide() {
        if (f != null) {
            f.hide(WindowInsets.Type.ime());
        } else if (e != null) {
            InputMethodManager imm = (InputMethodManager) e.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(e.getWindowToken(), 0);
            }
        }
    }
}
