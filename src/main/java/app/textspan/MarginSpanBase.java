/*
 * Abstract LeadingMarginSpan base that adds no behaviour of its own.
 */
package app.textspan;

import android.text.style.LeadingMarginSpan;

public abstract class MarginSpanBase implements LeadingMarginSpan {
}
