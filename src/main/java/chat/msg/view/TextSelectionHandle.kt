/*
 * A draggable selection handle for the host's text view, drawn inside its own PopupWindow.
 * updatePosition places the popup just under the selection start or end, using the text view's
 * window location. onTouchEvent turns a drag back into a text offset, keeps the handle on its
 * current line until the drag clearly leaves it, and passes the result to host.updateSelection. If
 * a handle is dragged past the other one, both handles flip isStartHandle so that they swap roles.
 * Drags are bracketed by host.beginDrag and host.endDrag. On API 28+ an optional Magnifier, stored
 * on the host, follows the finger.
 */
package chat.msg.view

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.Magnifier
import android.widget.PopupWindow
import com.chat.base.utils.ViewUtils

class TextSelectionHandle(
    val host: ChatPanelView,
    var isStartHandle: Boolean
) : View(host.context) {
    /**
     * The drawn circle has a radius of half the host's handle size. textSize and handleSize both
     * equal the full size.
     */
    val radius: Int = host.handleSize / 2
    val textSize: Int = host.handleSize
    val handleSize: Int = textSize
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Pixel margin to the left of the drawn shape inside the popup. getHandleX subtracts it so the
     * shape, not the popup edge, lines up with the text.
     */
    val horizontalOffset = 32
    val popup: PopupWindow
    var downX = 0
    var downY = 0
    var downSelectionStart = 0
    var downSelectionEnd = 0
    /**
     * Reused buffer for the text view's window location, written by both updatePosition and
     * onTouchEvent.
     */
    val location = IntArray(2)

    init {
        paint.color = host.handleColor

        popup = PopupWindow(this)

        // With clipping off, the popup may sit partly outside the window, for example near the
        // screen edges.
        popup.isClippingEnabled = false
        // The popup is 64 px wider and 16 px taller than the handle, leaving room for the 32 px
        // left margin the shape is drawn after.
        popup.width = handleSize + 64
        popup.height = handleSize + 16
        invalidate()
    }

    fun dismiss() {
        popup.dismiss()
    }

    fun getHandleX(): Int {
        // Window x of the text view's content edge, minus the drawing margin. For example, a view
        // at x 100 with padding 16 gives 84.
        return location[0] - horizontalOffset + host.textView.paddingLeft
    }

    fun updatePosition() {
        val selection = host.selection
        val textView = host.textView
        textView.getLocationInWindow(location)
        val layout = textView.layout

        if (isStartHandle) {
            val offset = selection.start
            // The handle's top is at the bottom of the line that holds the offset, so it hangs
            // just below the text.
            val lineTop = layout.getLineBottom(layout.getLineForOffset(offset))
            // The start handle moves left by its full width so that its square top-right corner
            // points at the selection start.
            val handleX = layout.getPrimaryHorizontal(offset).toInt() - textSize + getHandleX()
            val handleY = textView.paddingTop + location[1] + lineTop
            popup.update(handleX, handleY, -1, -1)
        } else {
            var offset = selection.end
            var lineTop = layout.getLineBottom(layout.getLineForOffset(offset))

            // At the start of a wrapped line, place the handle at the end of the previous line
            if (offset != 0 && layout.getPrimaryHorizontal(offset).toInt() == 0) {
                offset = selection.end - 1
                lineTop =
                    layout.getLineBottom(layout.getLineForOffset(offset))
                offset = layout.getLineRight(layout.getLineForOffset(offset)).toInt()
            } else {
                offset = layout.getPrimaryHorizontal(offset).toInt()
            }

            val handleX = offset + getHandleX()
            val handleY = textView.paddingTop + location[1] + lineTop
            popup.update(handleX, handleY, -1, -1)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // A circle plus a square over one top quarter forms a teardrop. The sharp corner is
        // top-right for a start handle and top-left for an end handle, matching the x set in
        // updatePosition.
        val startX = (radius + horizontalOffset).toFloat()
        canvas.drawCircle(startX, radius.toFloat(), radius.toFloat(), paint)
        if (isStartHandle) {
            canvas.drawRect(
                startX,
                0f,
                (radius * 2 + horizontalOffset).toFloat(),
                radius.toFloat(),
                paint
            )
        } else {
            canvas.drawRect(
                horizontalOffset.toFloat(),
                0f,
                startX,
                radius.toFloat(),
                paint
            )
        }
    }

    @SuppressLint("NewApi")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dragMagnifier = host.magnifierEnabled
        val selection = host.selection
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downSelectionStart = selection.start
                downSelectionEnd = selection.end
                // The press point inside the handle view is kept so later raw positions can be
                // offset by it, and the handle does not jump to where it was grabbed.
                downX = event.x.toInt()
                downY = event.y.toInt()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val selectionHelper = host.selectionHelper!!
                selectionHelper.b()
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                // Converts the raw finger position into a point above the finger. For example,
                // downX 40, rawX 500, handleSize 48 and host.offsetX 20 give adjustedX 472.
                val adjustedX = downX + x - handleSize - host.offsetX
                val adjustedY = downY + y - handleSize - host.textView.textSize.toInt()

                // Get location in window
                val textView = host.textView
                textView.getLocationInWindow(location)

                // Use the appropriate offset depending on whether we are dragging the
                // start or end handle.
                val textOffset = if (isStartHandle) selection.start else selection.end
                val offsetY = adjustedY - location[1]

                val layout = textView.layout
                // When the text view has no layout yet, the offset is -1.
                val newOffset = if (layout == null) {
                    -1
                } else {
                    var line = layout.getLineForVertical(offsetY)
                    // At a line wrap, a touch past the middle of the previous line's end
                    // belongs to the offset before the current one.
                    var currentOffset = textOffset
                    // True when textOffset is the first character of a wrapped line. In that case
                    // the touch x decides whether the handle belongs to the end of the previous
                    // line.
                    if (textOffset > 0 && layout.getLineForOffset(textOffset) == layout.getLineForOffset(
                            textOffset - 1
                        ) + 1
                    ) {
                        val left = layout.getPrimaryHorizontal(textOffset - 1).toInt()
                        val right = layout.getLineRight(line).toInt()
                        val windowWidth = right - left
                        val halfwayPoint = right - windowWidth / 2
                        // For example, with left 300 and right 400 the halfway point is 350, and
                        // an x of 360 moves the reference to textOffset - 1.
                        val useEndHalfRule = adjustedX > halfwayPoint
                        if (useEndHalfRule) {
                            currentOffset = textOffset - 1
                        }
                    }

                    val offset = layout.getLineForOffset(currentOffset)
                    val lineTop = layout.getLineTop(offset)
                    val lineBottom = layout.getLineBottom(offset)
                    val lineHeight = lineBottom - lineTop

                    // Stay on the current line unless the drag position is more than
                    // half a line above or below it.
                    if (line == offset + 1 && offsetY - lineBottom < lineHeight / 2 || line == offset - 1 && lineTop - offsetY < lineHeight / 2) {
                        line = offset
                    }

                    var offset2 = layout.getOffsetForHorizontal(line, adjustedX.toFloat())

                    // Past the middle of the last character of a wrapped line, move to the
                    // offset that starts the next line.
                    if (offset2 < textView.text.length - 1) {
                        val next = offset2 + 1
                        if (next > 0 && layout.getLineForOffset(next) == layout.getLineForOffset(offset2) + 1) {
                            val left = layout.getPrimaryHorizontal(offset2).toInt()
                            val right = layout.getLineRight(line).toInt()
                            if (adjustedX > right - (right - left) / 2) {
                                offset2 = next
                            }
                        }
                    }
                    offset2
                }

                // Check if the offset has changed and if so update the selection.
                if (newOffset != textOffset) {
                    host.beginDrag()
                    if (isStartHandle) {
                        if (newOffset > downSelectionEnd) { // dragged onto end handle
                            val endHandle = if (!host.startHandle!!.isStartHandle) {
                                host.startHandle
                            } else {
                                host.endHandle
                            }

                            // The roles swap: this handle becomes the end handle and the other
                            // becomes the start handle, and each is redrawn in its new shape.
                            isStartHandle = !isStartHandle
                            invalidate()
                            endHandle!!.isStartHandle = !endHandle.isStartHandle
                            endHandle.invalidate()

                            // The new selection runs from the end captured at the press, which is
                            // now the start, to the dragged offset.
                            val swap = downSelectionEnd
                            downSelectionStart = swap
                            host.updateSelection(downSelectionStart, newOffset)
                            endHandle.updatePosition()
                        } else {
                            host.updateSelection(newOffset, -1)
                        }
                        updatePosition()
                    } else {
                        if (newOffset < downSelectionStart) { // dragged onto start handle
                            val startHandle = if (host.startHandle!!.isStartHandle) {
                                host.startHandle
                            } else {
                                host.endHandle
                            }
                            // This mirrors the start-handle case: the other handle turns into the
                            // end handle and this one into the start handle, and both are redrawn.
                            startHandle!!.isStartHandle = !startHandle.isStartHandle
                            startHandle.invalidate()

                            isStartHandle = !isStartHandle
                            invalidate()

                            val swap = downSelectionStart
                            downSelectionEnd = swap
                            host.updateSelection(newOffset, downSelectionEnd)
                            startHandle.updatePosition()
                        } else {
                            // While dragging the end handle, the start stays fixed at the value
                            // captured at ACTION_DOWN.
                            host.updateSelection(downSelectionStart, newOffset)
                        }
                        updatePosition()
                    }
                }

                // The magnifier is created once and kept on the host. It uses Magnifier.Builder on
                // API 29+ and the plain constructor on API 28.
                if (dragMagnifier && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (host.magnifier == null) {
                        var builder: Magnifier
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            builder = Magnifier
                                .Builder(host.textView)
                                .build()
                        } else {
                            builder = android.widget.Magnifier(host.textView)
                        }
                        host.magnifier = builder
                    }
                    val coords = IntArray(2)
                    host.textView.getLocationOnScreen(coords)
                    val xValue = x - coords[0]
                    // The magnifier is shown at the finger position relative to the text view on
                    // screen, raised by 32 dp, with y clamped to 0 so it never goes above the
                    // view.
                    val yValue = y - coords[1] - ViewUtils.dpToPxCeil(32F)
                    host.magnifier!!.show(
                        xValue.toFloat(),
                        if (yValue >= 0) yValue.toFloat() else 0F
                    )

                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Release and cancel both end the drag and hide the magnifier.
                host.endDrag()
                if (dragMagnifier && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    host.magnifier?.dismiss()
                }
                return true
            }
        }
        // Every other action is consumed too, so the handle keeps the whole gesture.
        return true
    }
}
