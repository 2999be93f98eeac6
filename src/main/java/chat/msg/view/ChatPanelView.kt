package chat.msg.view

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.Magnifier
import android.widget.TextView
import app.chat.message.ChatItemModel
import app.sticker.ui.ActionRunnable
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
    /** Drawn behind the selected range: the handles' colour, a quarter opaque. */
    private val highlight = BackgroundColorSpan(handleColor and 0xFFFFFF or 0x40000000)

    init {
        // Once the text leaves the screen (its row rebound, deleted or recalled), its handles go too.
        textView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                if (anchor != null) hidePanel()
            }
        })
    }

    /**
     * Selects start..end of the text: draws the range, hands its text to the row's provider and shows
     * a handle at each end.
     */
    fun select(start: Int, end: Int) {
        selection.start = start
        selection.end = end
        if (popupHolder == null) popupHolder = PopupHolder()
        selectionHelper = popupHolder
        val location = IntArray(2)
        textView.getLocationOnScreen(location)
        startHandle = TextSelectionHandle(this, true)
        endHandle = TextSelectionHandle(this, false)
        // A drag takes the raw x plus the press point in the handle, less the knob's size, less
        // offsetX: for a knob held by its centre (blank margin and radius in), this leaves the
        // finger's x in the text, so the selection goes to the character under the finger.
        offsetX = location[0] + textView.totalPaddingLeft + startHandle!!.horizontalOffset - startHandle!!.radius
        // a text set again since its last layout (its row just redrawn) is laid out before the handles are placed
        if (textView.layout == null) textView.onPreDraw()
        for (handle in listOf(startHandle!!, endHandle!!)) {
            handle.popup.showAtLocation(textView, Gravity.NO_GRAVITY, 0, 0)
            handle.updatePosition()
        }
        showSelection()
    }

    /** Draws the selected range and makes its text the one the menu's Copy and Forward act on. */
    private fun showSelection() {
        (textView.text as Spannable).setSpan(highlight, selection.start, selection.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickHandler?.provider?.text = textView.text.substring(selection.start, selection.end)
    }

    fun beginDrag() {
        dragging = true
    }

    /** The finger left the handle: the last move is applied and the menu that the drag hid comes back. */
    fun endDrag() {
        dragging = false
        flushPending()
        val menu = popupHolder?.f
        if (anchor != null && menu != null && !menu.isShowing) {
            menu.showAsDropDown(anchor)
        }
    }

    /**
     * Moves the selection; an end of -1 keeps the current end. The range is drawn once for all the
     * moves that come before the main thread gets to it.
     */
    fun updateSelection(start: Int, end: Int) {
        selection.start = start
        if (end != -1) {
            selection.end = end
        }
        if (pendingUpdate == null) {
            val update = Runnable {
                pendingUpdate = null
                showSelection()
            }
            pendingUpdate = update
            textView.post(update)
        }
    }

    /** Applies the waiting selection update now. */
    fun flushPending() {
        val update = pendingUpdate
        pendingUpdate = null
        if (update != null) {
            textView.removeCallbacks(update)
            update.run()
        }
    }

    /** Hides one of the two handles. */
    fun hideHandle(handle: TextSelectionHandle) {
        handle.dismiss()
    }

    /** Holds the selection's action menu popup (f) while it is shown; b() hides it. */
    class PopupHolder : SelectionHelper {
        var f: PopupWindow? = null

        override fun b() {
            f?.dismiss()
        }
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

    /** Hides the selection: dismisses its menu and handles, drops the anchor and clears the range. */
    fun hidePanel() {
        popupHolder?.f?.dismiss()
        magnifier?.dismiss()
        anchor = null
        dragging = false
        // kind 18: hides both handles
        ActionRunnable(this, 18).run()
        startHandle = null
        endHandle = null
        selection.start = 0
        selection.end = 0
        (textView.text as Spannable).removeSpan(highlight)
        textView.invalidate()
    }
}
