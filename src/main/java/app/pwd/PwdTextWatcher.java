/*
 * Rebuilds a NumPwdView's password string whenever one of its digit fields receives a character,
 * then notifies a callback. Only afterTextChanged does work; the other two TextWatcher methods are
 * empty.
 */
package app.pwd;

import android.text.Editable;
import android.text.TextWatcher;

import com.chat.base.views.pwdview.NumPwdView;

import java.text.MessageFormat;

public final class PwdTextWatcher implements TextWatcher {
    public final PwdInputCallback callback;
    public final NumPwdView pwdView;

    public PwdTextWatcher(NumPwdView numPwdView, PwdInputCallback inputCallback) {
        this.pwdView = numPwdView;
        this.callback = inputCallback;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Only a length of exactly one counts, so clearing a field to "" on delete does not
        // rebuild or notify. The string is rebuilt from all six fields in order, trimming each, so
        // empty fields add nothing. For example, fields "1", "2", "3" and three empty ones give
        // "123". The callback fires after every digit, not only when all six are filled.
        if (editable.toString().length() == 1) {
            NumPwdView numPwdView = this.pwdView;
            numPwdView.password = "";
            for (int i = 0; i < 6; i++) {
                numPwdView.password = MessageFormat.format("{0}{1}", numPwdView.password, numPwdView.editTexts[i].getText().toString().trim());
            }
            this.callback.onInputChanged();
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
