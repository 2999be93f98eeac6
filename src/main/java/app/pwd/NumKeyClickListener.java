/*
 * Turns taps on the numeric keypad grid into changes to a NumPwdView's six digit fields, moving
 * the view's currentIndex cursor one step per tap.
 */
package app.pwd;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.chat.base.views.pwdview.NumPwdView;

import java.util.Map;

public final class NumKeyClickListener implements AdapterView.OnItemClickListener {
    public final NumPwdView pwdView;

    public NumKeyClickListener(NumPwdView numPwdView) {
        this.pwdView = numPwdView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        NumPwdView numPwdView = this.pwdView;
        EditText[] editTextArr = numPwdView.editTexts;
        if (i < 11 && i != 9) {
            int current = numPwdView.currentIndex;
            if (current < -1 || current >= 5) {
                return;
            }
            int next = current + 1;
            numPwdView.currentIndex = next;
            editTextArr[next].setText((CharSequence) ((Map) numPwdView.keyList.get(i)).get("name"));
            return;
        }
        if (i != 11) {
            return;
        }
        int current = numPwdView.currentIndex;
        int previous = current - 1;
        if (previous >= -1) {
            numPwdView.currentIndex = previous;
            editTextArr[current].setText("");
        }
    }
}
