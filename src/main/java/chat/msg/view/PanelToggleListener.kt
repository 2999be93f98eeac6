/*
 * Handles a click on a chat panel. When the panel's suppressed flag is set, the click only clears
 * the flag and leaves the panel open, so the next click hides it. Otherwise the click hides the
 * panel. Both mode values run identical branches.
 */
package chat.msg.view

import android.view.View
import android.widget.PopupWindow

class PanelToggleListener(val panel: ChatPanelView, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // A suppressed click is used up here, and hidePanel is not called.
                if (panel.suppressed) {
                    panel.suppressed = false
                } else {
                    if (panel.anchor != null && (panel.popupHolder?.f as PopupWindow?)?.isShowing != true) {
                        panel.anchor!!
                    }
                    panel.hidePanel()
                }
            }
            else -> {
                if (panel.suppressed) {
                    panel.suppressed = false
                } else {
                    if (panel.anchor != null && (panel.popupHolder?.f as PopupWindow?)?.isShowing != true) {
                        panel.anchor!!
                    }
                    panel.hidePanel()
                }
            }
        }
    }
}
