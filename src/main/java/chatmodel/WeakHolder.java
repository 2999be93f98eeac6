/*
 * Mutable holder of a WeakReference, a title, a subtitle and a LinearLayout container.
 */
package chatmodel;

import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public WeakReference ref;
    public String title;
    public String subtitle;
    public LinearLayout container;
}
