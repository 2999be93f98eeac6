/*
 * Forwards the member-picker screen's list taps and member-query results. Taps go through
 * ClickUtils.handleClick into an ItemClickHandler (kind 0), and results reach
 * activity.showMembers, filtered by activity.mode.
 */
package app.ui.listeners

import android.view.View
import app.listener.ItemClickListener
import app.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.richeditor.ui.ChooseGroupMemberActivity
import com.lorvevan.wukongim.entity.WKChannelMember
import com.lorvevan.wukongim.interfaces.IGetChannelMemberListResult

class GroupMemberCallbacks(val activity: ChooseGroupMemberActivity) :
    IGetChannelMemberListResult, ItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        ClickUtils.handleClick(view, ItemClickHandler(adapter, position, activity, 0))
    }

    /**
     * In mode 0 every result is shown whatever isMore says. The list must be non-null in both
     * branches, because !! throws NullPointerException on null.
     */
    override fun onResult(list: List<*>?, isMore: Boolean) {
        if (activity.mode == 0) {
            activity.showMembers(list!!)
        } else {
            // In any other mode only results flagged by the SDK are shown
            if (isMore) activity.showMembers(list!!)
        }
    }
}
