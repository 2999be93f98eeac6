/*
 * Reacts to taps in a label detail screen's member list, where rows with uid "-1" and "-2" are
 * treated as controls rather than members. A "-1" tap opens contact selection seeded with the
 * current real members, and a "-2" tap switches the list into delete mode. A tap on a member
 * already in delete mode removes it. Each change to the list is followed by a member-count update
 * on the activity, and button codes go to LabelDetailActivity.handleClick.
 */
package label.ui

import android.view.View
import callbacks.ActivityCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.base.utils.ClickCallback
import com.chat.label.entity.LabelMember
import com.chat.label.ui.LabelDetailActivity
import com.lorvevan.wukongim.entity.WKChannel
import listener.ItemClickHandler
import manager.ChatManager
import chatmodel.ListCallbackHolder

class LabelMemberClickListener(val activity: LabelDetailActivity) :
    ItemClickHandler, ClickCallback {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val member: LabelMember =
            adapter.getItem(position) as LabelMember
        if (member.getUid() == "-1") {
            // Only real members become type-1 channels, so the chooser receives the current
            // selection without the two control rows.
            val list: ArrayList<WKChannel> = ArrayList()
            for (m in activity.getMemberAdapter().data) {
                if (m.getUid() != "-1" && m.getUid() != "-2") {
                    val channel = WKChannel()
                    channel.channelID = m.getUid()
                    channel.channelType = 1
                    list.add(channel)
                }
            }
            val callbackHolder = ListCallbackHolder(
                list,
                ActivityCallback(activity, 27)
            )
            ChatManager.instance.dispatch(callbackHolder, "choose_contacts")
        } else if (member.getUid() == "-2") {
            // Removing the last two rows expects the two control rows to sit at the end; every
            // remaining row then shows its delete control and all rows are redrawn.
            activity.getMemberAdapter()
                .removeAt(activity.getMemberAdapter().getData().size - 1)
            activity.getMemberAdapter()
                .removeAt(activity.getMemberAdapter().getData().size - 1)
            for (m in activity.getMemberAdapter().data) {
                m.setShowDelete(true)
            }
            activity.getMemberAdapter().notifyItemRangeChanged(0, activity.getMemberAdapter().itemCount)
            activity.updateMemberCount()
        } else if (member.isShowDelete()) {
            activity.getMemberAdapter()
                .removeAt(position)
            activity.updateMemberCount()
        }
    }

    override fun onClick(code: Int) {
        LabelDetailActivity.handleClick(activity, code)
    }

}
