package app.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root view of a CustomDialog window; keeps the dialog it belongs to.
 */
public class DialogRootLayout extends LinearLayout {
    public CustomDialog dialog;

    public DialogRootLayout(Context context) {
        super(context);
    }

    public DialogRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogRootLayout(CustomDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }
}
