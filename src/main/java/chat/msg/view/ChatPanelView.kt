package chat.msg.view

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.Magnifier
import android.widget.TextView
import app.chat.message.ChatItemModel
import com.chat.base.utils.ViewUtils

/**
 * Text-selection state of a message's text view: the selected range, the two drag handles and the
 * magnifier shown while a handle is dragged.
 */
class ChatPanelView(val context: Context, val textView: TextView) {
    /** Selected character range of textView, start <= end. */
    class Selection {
        var start = 0
        var end = 0
    }

    /** The floating action menu of the selection. */
    interface SelectionHelper {
        /** Hides the menu while a handle is dragged. */
        fun b()
    }

    val selection = Selection()
    var selectionHelper: SelectionHelper? = null
    var handleSize: Int = ViewUtils.dpToPxCeil(18f)
    var handleColor: Int = 0xFF2196F3.toInt()
    var magnifierEnabled = true
    var magnifier: Magnifier? = null
    var offsetX = 0
    @JvmField var startHandle: TextSelectionHandle? = null
    @JvmField var endHandle: TextSelectionHandle? = null
    /** Set once the message view is gone; later posted work does nothing. */
    @JvmField var destroyed = false
    /** A selection update waiting to be applied. */
    @JvmField var pendingUpdate: Runnable? = null
    var dragging = false

    fun beginDrag() {
        dragging = true
    }

    fun endDrag() {
        dragging = false
    }

    /** Moves the selection; an end of -1 keeps the current end. */
    fun updateSelection(start: Int, end: Int) {
        selection.start = start
        if (end != -1) {
            selection.end = end
        }
        textView.invalidate()
    }

    /** Applies the waiting selection update now. */
    fun flushPending() {
        val update = pendingUpdate
        pendingUpdate = null
        update?.run()
    }

    /** Hides one of the two handles. */
    fun hideHandle(handle: TextSelectionHandle) {
        handle.dismiss()
    }

    /** Holds the selection's action menu popup (f) while it is shown. */
    class PopupHolder {
        var f: PopupWindow? = null
    }

    /** Set when a tap was already used by the selection; the next click only clears it. */
    var suppressed = false

    /** The message row this text belongs to: its model and the provider that drew it. */
    class ClickHandler(@JvmField val msgItem: ChatItemModel, @JvmField val provider: MessageItemProvider)

    /** Set when the text is bound to a row; link taps act on its message and provider. */
    @JvmField var clickHandler: ClickHandler? = null

    /** Set when a link tap used the click; the same flag as suppressed. */
    var clickHandled: Boolean
        get() = suppressed
        set(value) {
            suppressed = value
        }
    /** The view the selection menu is anchored to while it is shown. */
    var anchor: View? = null
    var popupHolder: PopupHolder? = null
    /** Actions of the selection menu's entries, by entry position. */
    @JvmField val clickActions: MutableList<ClickAction> = ArrayList()

    /** Hides the selection: dismisses its menu, drops the anchor and clears the range. */
    fun hidePanel() {
        popupHolder?.f?.dismiss()
        magnifier?.dismiss()
        anchor = null
        dragging = false
        selection.start = 0
        selection.end = 0
        textView.invalidate()
    }
}
