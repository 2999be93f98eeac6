// Stand-in for androidx DialogFragment, on the platform DialogFragment.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

/**
 * Built on the deprecated platform DialogFragment rather than the androidx Fragment, so its
 * lifecycle and fragment manager are the platform's.
 */
@SuppressWarnings("deprecation")
public class DialogFragment extends android.app.DialogFragment {
    public DialogFragment() {
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** Shows the dialog through the host's platform fragment manager. */
    public void show(FragmentManager manager, String tag) {
        show(manager.platform(), tag);
    }

    public final Bundle requireArguments() {
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return args;
    }
}
