/*
 * Passes an optional bitmap drawable and its position straight through to the clickable image span
 * base.
 */
package chat.msg.view

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.dialog.ClickableImageSpan

class ClickableBitmapItem(
    drawable: BitmapDrawable?,
    position: Int
) : ClickableImageSpan(drawable, position) {
    override fun onClick(widget: View) {}
}
