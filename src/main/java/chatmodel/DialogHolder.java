/*
 * Mutable holder for a title, a View and a ClickListener, all initially null.
 */
package chatmodel;

import android.view.View;

import ui.ClickListener;

public final class DialogHolder {
    public String title;
    public View view;
    public ClickListener listener;
}
