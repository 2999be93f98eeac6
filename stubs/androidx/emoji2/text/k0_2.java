// Stand-in for androidx emoji2 UnprecomputeTextOnModificationSpannable (shrunk name): a spannable copy.
package androidx.emoji2.text;

import android.text.SpannableStringBuilder;

public class k0_2 extends SpannableStringBuilder {
    public k0_2(CharSequence text) {
        super(text);
    }
}
