/*
 * Exercises the six-field numeric password view through its keypad listener and text watcher. It
 * also tests the length filter used by the remark screen. The keypad is driven by grid positions,
 * and after each step the view's password, currentIndex and field texts are checked.
 */
package g06intA;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannedString;

import org.robolectric.RuntimeEnvironment;

import com.chat.base.views.pwdview.NumPwdView;
import com.chat.uikit.user.SetUserRemarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.listener2.ByteLengthInputFilter;
import app.pwd.NumKeyClickListener;
import app.pwd.PwdTextWatcher;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PwdKeypadAndRemarkTest {

    /** J34: digits fill the six fields in order, the watcher joins them, delete clears the last one. */
    @Test
    public void keypadFillsJoinsAndDeletes() {
        NumPwdView view = new NumPwdView(RuntimeEnvironment.getApplication());
        int[] calls = {0};
        for (int i = 0; i < 6; i++) {
            // Each field gets its own watcher, and the shared counter counts the watcher
            // callbacks.
            view.editTexts[i].addTextChangedListener(new PwdTextWatcher(view, () -> calls[0]++));
        }
        NumKeyClickListener keys = new NumKeyClickListener(view);
        keys.onItemClick(null, null, 0, 0);   // "1"
        keys.onItemClick(null, null, 10, 10); // "0"
        keys.onItemClick(null, null, 9, 9);   // blank key: ignored
        assertEquals("10", view.password);
        // Two digits made two callbacks; the blank key at position 9 made none.
        assertEquals(2, calls[0]);
        keys.onItemClick(null, null, 11, 11); // delete
        assertEquals("", view.editTexts[1].getText().toString());
        // currentIndex points at the last filled field, so clearing field 1 moves it back to 0.
        assertEquals(0, view.currentIndex);
        // Five of these taps fill fields 1 to 5 behind the kept "1". Once all six fields are full,
        // the remaining taps change nothing.
        for (int i = 0; i < 7; i++) keys.onItemClick(null, null, 4, 4); // "5" until full; the 7th is ignored
        assertEquals("155555", view.password);
        assertEquals(5, view.currentIndex);
    }

    /** J23: ASCII counts one unit, anything else two; the limit is twice maxLength. */
    @Test
    public void remarkFilterCountsWideCharsDouble() {
        SetUserRemarkActivity activity = new SetUserRemarkActivity();
        activity.maxLength = 5;
        // With maxLength 5 the limit is 10 units.
        ByteLengthInputFilter filter = new ByteLengthInputFilter(activity);
        // "abcd" already uses 4 of the 10 units and each wide char needs 2. So only three of the
        // four pasted chars fit: 4 + 3 × 2 = 10.
        assertEquals("\u4e00\u4e00\u4e00",
                filter.filter("\u4e00\u4e00\u4e00\u4e00", 0, 4, new SpannedString("abcd"), 4, 4).toString());
        // Six ASCII chars into an empty field use 6 units, under the limit, so all are kept.
        assertEquals("abcdef", filter.filter("abcdef", 0, 6, new SpannedString(""), 0, 0).toString());
    }
}
