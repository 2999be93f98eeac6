/*
 * Handles long presses through one View.OnLongClickListener whose mode picks the action. Mode 0
 * forwards a long press on a list child to the adapter's child listener. Any other mode shows a
 * copy popup for a text field on the user detail screen. The constructor slots are cast per mode,
 * so they must be filled to match.
 */
package com.chad.library.adapter.base

import android.view.View
import android.widget.TextView

import androidx.camera.core.impl.k0_2

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.entity.PopupMenuItem
import com.chat.base.utils.UtilsHolder
import com.chat.rtc.R
import com.chat.uikit.user.UserDetailActivity

import menus.PopupDismissHandler

import java.util.ArrayList

class ChatActionLongClickListener(
    private val holder: Any?,
    private val mode: Int,
    private val target: Any?,
    private val extra: Any?
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        when (mode) {
            0 -> {
                val baseViewHolder = holder as BaseViewHolder
                val baseQuickAdapter = target as e_2
                val onItemClickListener = extra as com.chad.library.adapter.base.provider.a_2<Any?>
                val adapterPosition = baseViewHolder.bindingAdapterPosition
                // Returning false when the holder has no position leaves the long press
                // unconsumed.
                if (adapterPosition == -1) {
                    return false
                }
                // Header views are subtracted so the index matches getData(), as in the click
                // handler.
                val position = adapterPosition - baseQuickAdapter.getHeaderLayoutCount()
                val item = baseQuickAdapter.getData().get(position)
                return onItemClickListener.onChildLongClick(baseViewHolder, view, item, position)
            }
            else -> {
                val activity = holder as UserDetailActivity
                val textView = target as TextView
                // Only the first entry of the array is used as the popup's anchor position.
                val anchorPosition = extra as Array<FloatArray?>
                val state = UserDetailActivity.state
                val position = anchorPosition.get(0)
                val text = textView.text.toString()
                val highlightColor = R.color.color999
                val items = ArrayList<PopupMenuItem>()
                val menuItem = PopupMenuItem(
                    activity.getString(R.string.copy),
                    R.mipmap.msg_copy,
                    k0_2(
                        activity,
                        14,
                        textView,
                        text
                    )
                )
                items.add(menuItem)
                // The text stays highlighted while the popup is open. The copy item's action and
                // the dismiss handler both receive the same TextView.
                textView.setBackgroundColor(activity.getColor(highlightColor))
                val helper = UtilsHolder.instance
                val menu = PopupDismissHandler(activity, textView, 20)
                helper.showPopupMenu(textView, position, items, menu)
                // Returning true consumes the long press.
                return true
            }
        }
    }
}
