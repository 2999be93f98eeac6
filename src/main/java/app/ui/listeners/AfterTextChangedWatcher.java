package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/** A text watcher that hands the text to its callback after each change, and does nothing before or during it. */
public final class AfterTextChangedWatcher implements TextWatcher {
    public interface Callback {
        void afterTextChanged(Editable text);
    }

    public final Callback callback;

    public AfterTextChangedWatcher(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        callback.afterTextChanged(s);
    }
}
