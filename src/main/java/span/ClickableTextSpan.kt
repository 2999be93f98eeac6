package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.dialog.ClickHandler

/**
 * A tappable part of a text, drawn in the given colour (underlined when asked). content describes
 * what was tapped; the click goes to listener.
 */
class ClickableTextSpan(
    private val underline: Boolean,
    private val color: Int,
    val content: Any?,
    private val listener: ClickHandler?,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }
}
