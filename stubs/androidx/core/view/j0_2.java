// Stand-in for androidx core's soft-keyboard show task (obfuscated name): shows the keyboard for a view.
package androidx.core.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class j0_2 implements Runnable {
    public final View a;
    public final int b;

    public j0_2(View view, int kind) {
        this.a = view;
        this.b = kind;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) a.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(a, 0);
        }
    }
}
