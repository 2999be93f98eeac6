/*
 * Pairs a key-event callback, such as a text view, with an int type code.
 */
package app.conference;

import android.view.KeyEvent;

public final class TaggedCallback {

    public final int type;
    public final KeyEvent.Callback callback;

    public TaggedCallback(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }
}
