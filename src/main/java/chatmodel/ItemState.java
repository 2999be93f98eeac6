/*
 * Mutable holder of a name, a title, a Request2 model and a View.
 */
package chatmodel;

import android.view.View;

import request.Request2;

public final class ItemState {
    public String name;
    public String title;
    public Request2 model;
    public View view;
}
