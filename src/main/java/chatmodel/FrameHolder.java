/*
 * Mutable holder for a WeakReference, a FrameLayout and a View; all start null.
 */
package chatmodel;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public final class FrameHolder {
    public WeakReference ref;
    public FrameLayout frame;
    public View view;
}
