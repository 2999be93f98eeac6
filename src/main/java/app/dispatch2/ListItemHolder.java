package app.dispatch2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A list's items together with the screen context they are shown in.
 */
public class ListItemHolder<T> {
    public Context context;
    public final List<T> items = new ArrayList<>();

    public ListItemHolder() {
    }

    public ListItemHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
