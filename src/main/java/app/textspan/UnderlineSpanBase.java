/*
 * Non-final UnderlineSpan subclass that adds no behaviour of its own.
 */
package app.textspan;

import android.text.style.UnderlineSpan;

public class UnderlineSpanBase extends UnderlineSpan {
}
