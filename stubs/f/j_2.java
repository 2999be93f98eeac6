// Stand-in for androidx appcompat's AlertDialog.Builder (obfuscated name): title, message, two buttons, show.
package f;

import android.content.Context;
import android.content.DialogInterface;

public class j_2 {
    /** Stand-in for the alert controller's params: only the fields this app sets. */
    public static class Params {
        public CharSequence title;
        /** Message. */
        public CharSequence f;
        /** Cancelable. */
        public boolean k = true;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
    }

    private final Context context;
    public final Params a = new Params();

    public j_2(Context context) {
        this.context = context;
    }

    public j_2 setTitle(CharSequence title) {
        a.title = title;
        return this;
    }

    /** setPositiveButton */
    public j_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        a.positiveText = text;
        a.positiveListener = listener;
        return this;
    }

    /** setNegativeButton */
    public j_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
        a.negativeText = text;
        a.negativeListener = listener;
        return this;
    }

    /** create */
    public k_2 create() {
        // The dialog gets only the context, while appcompat's builder also passes its resolved
        // dialog theme.
        k_2 dialog = new k_2(context);
        if (a.title != null) dialog.setTitle(a.title);
        if (a.f != null) dialog.setMessage(a.f);
        if (a.positiveText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.positiveText, a.positiveListener);
        if (a.negativeText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.negativeText, a.negativeListener);
        // Only setCancelable is applied, while appcompat's builder also lets a cancelable dialog
        // close on an outside touch.
        dialog.setCancelable(a.k);
        return dialog;
    }

    /** show: creates the dialog and shows it. */
    public k_2 c() {
        k_2 dialog = create();
        dialog.show();
        return dialog;
    }
}
