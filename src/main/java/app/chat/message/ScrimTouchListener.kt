/*
 * Dismisses the provider's scrim popup when a touch falls outside it. On each touch-down it
 * measures the popup content's window rectangle into the provider's shared rect.
 */
package app.chat.message

import android.view.MotionEvent
import android.view.View
import com.chat.base.msgitem.WKChatBaseProvider

/**
 * Hit-tests the popup content rect; dismisses the popup when a touch-down lands outside it or an
 * outside-touch event arrives.
 */
class ScrimTouchListener(val provider: WKChatBaseProvider) : View.OnTouchListener {
    /**
     * A reused buffer for getLocationInWindow, so no array is allocated on each touch.
     */
    val location = IntArray(2)
    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        val p = provider
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val popup = p.getScrimPopupWindow()
                if (popup != null && popup.isShowing) {
                    val view = p.getScrimPopupWindow()!!.getContentView()
                    view.getLocationInWindow(location)
                    p.rect.set(location[0].toFloat(), location[1].toFloat(),
                        (location[0] + view.getMeasuredWidth()).toFloat(),
                        (location[1] + view.getMeasuredHeight()).toFloat())
                    if (!p.rect.contains(ev.x.toInt().toFloat(), ev.y.toInt().toFloat())) {
                        p.getScrimPopupWindow()!!.dismissPopup()
                    }
                }
            }
            // Outside-touch events dismiss the popup without a hit test.
            MotionEvent.ACTION_OUTSIDE -> p.getScrimPopupWindow()!!.dismissPopup()
        }
        // Always returns false, so the touch is not consumed and continues on to other handlers.
        return false
    }
}
