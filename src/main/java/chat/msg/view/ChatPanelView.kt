package chat.msg.view

import android.content.Context
import android.widget.Magnifier
import android.widget.TextView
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
    var startHandle: TextSelectionHandle? = null
    var endHandle: TextSelectionHandle? = null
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
}
