// Stand-in for a library Consumer lambda selected by index: keeps the last value it was given.
package app.action;

import androidx.core.util.Consumer;

public final class IndexedAction implements Consumer<Object> {
    public final int index;
    public volatile Object last;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        last = value;
    }
}
