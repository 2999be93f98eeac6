package app.listener2;

import android.text.InputFilter;
import android.text.Spanned;

import com.chat.uikit.user.SetUserRemarkActivity;

public final class ByteLengthInputFilter implements InputFilter {

    private final SetUserRemarkActivity activity;

    public ByteLengthInputFilter(SetUserRemarkActivity activity) {
        this.activity = activity;
    }

    // Characters below U+0080 count as one unit, all others as two; the limit is twice the max length.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int maxLength = activity.maxLength;
        int count = 0;
        int i;
        // dest is counted except for the dstart..dend range the edit replaces.
        for (i = 0; count <= maxLength * 2 && i < dest.length(); ++i) {
            if (i >= dstart && i < dend) {
                continue;
            }
            count = (dest.charAt(i) < '\u0080') ? count + 1 : (count + 2);
        }
        if (count > maxLength * 2) {
            return dest.subSequence(0, i - 1);
        }
        int j;
        for (j = 0; count <= maxLength * 2 && j < source.length(); ++j) {
            count = (source.charAt(j) < '\u0080') ? count + 1 : (count + 2);
        }
        // Drops the character that crossed the limit. For example, with maxLength 5 the limit is
        // 10. dest "abcd" counts 4, and four CJK characters then reach 6, 8, 10 and 12, so the
        // first three are kept.
        if (count > maxLength * 2) {
            return source.subSequence(0, j - 1);
        }
        return source.subSequence(0, j);
    }
}
