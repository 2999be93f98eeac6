/*
 * Routes one channel-member refresh callback to the screen held in target, chosen by kind. For the
 * group detail screen it patches a listed member in place when only the name or remark changed.
 * Otherwise it sets membersChanged, and on the final callback it reloads the list once. The
 * blacklist and manage screens re-query on every callback. The chat screen retitles a personal
 * chat or rewrites sender details on loaded group messages, then calls onMemberRefreshEnd at the
 * end. The multi-select bar re-checks permissions when the refreshed member is the current user.
 */
package app.channel.member

import android.text.TextUtils
import app.chat.message.ChatItemModel
import app.ui.MultiSelectBar
import com.chat.base.config.ChatConfig
import com.chat.groupmanage.ui.GroupBlacklistActivity
import com.chat.groupmanage.ui.GroupManageActivity
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.group.GroupDetailActivity
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannelMember
import com.lorvevan.wukongim.interfaces.IRefreshChannelMember

/**
 * target must be of the class that kind names, because each branch casts it unchecked and a
 * mismatch throws ClassCastException.
 */
class MemberRefreshListener(
    val target: Any,
    val kind: Int,    // 0 = GroupDetailActivity, 1 = GroupBlacklistActivity, 2 = GroupManageActivity, 3 = ChatActivity, other = MultiSelectBar
) : IRefreshChannelMember {
    override fun onRefresh(member: WKChannelMember?, isEnd: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as GroupDetailActivity
                // Only members of this screen's channel with channel type 2 are matched; anything
                // else skips straight to the isEnd check below.
                if (member != null && member.channelID.equals(activity.channelId) && member.channelType.toInt() == 2) {
                    var isExist = false
                    var i = 0
                    val count = activity.adapter.getData().size
                    // Iterate through the existing list of members to check if the received member is already present
                    while (true) {
                        // Running off the end means the member isn't shown yet, so no row is
                        // inserted and the list is flagged for a full reload instead.
                        if (i >= count) {
                            activity.membersChanged = true
                            break
                        }
                        if ((activity.adapter.getData().get(i) as WKChannelMember).memberUID.equals(member.memberUID, ignoreCase = true)) {
                            isExist = true
                            break
                        }
                        i++
                    }

                    // If the member is found in the list, update its information if necessary
                    if (isExist) {
                        // A role or status difference is not patched in place; it flags a reload,
                        // so only the name and remark are ever copied here.
                        if ((activity.adapter.getData().get(i) as WKChannelMember).role == member.role && (activity.adapter.getData().get(i) as WKChannelMember).status == member.status) {
                            (activity.adapter.getData().get(i) as WKChannelMember).memberName = member.memberName
                            (activity.adapter.getData().get(i) as WKChannelMember).memberRemark = member.memberRemark
                            activity.adapter.notifyItemChanged(i)
                        } else {
                            activity.membersChanged = true
                        }
                    }
                }

                // On the last refresh callback, reload the member list if it changed
                if (isEnd && activity.membersChanged) {
                    // The flag is cleared before the reload is requested, so changes arriving
                    // after this batch start a fresh tally.
                    activity.membersChanged = false
                    WKIM.getInstance().channelMembersManager.getWithPageOrSearch(activity.channelId, 2.toByte(), "", 1, 20, ChannelMembersCallback(activity, 7))
                }
                Unit
            }
            1 -> {
                val activity = target as GroupBlacklistActivity
                // Runs for every callback, whatever member or isEnd is, so a batch of five
                // callbacks re-queries five times.
                activity.refreshMembers()
                Unit
            }
            2 -> {
                val activity = target as GroupManageActivity
                activity.refreshMembers()
                Unit
            }
            3 -> {
                val activity = target as ChatActivity
                // A null member or an empty channel ID skips the update, but isEnd is still
                // honoured below.
                if (member != null && !TextUtils.isEmpty(member.channelID)) {
                    if (member.channelID == activity.channelId && member.channelType == activity.channelType) {
                        // === update user info on chat window ===
                        if (activity.channelType.toInt() == 1) {
                            // personal chat
                            var name = member.memberRemark
                            // The remark wins over the name: an empty remark with the name "Ann"
                            // gives the title "Ann".
                            if (TextUtils.isEmpty(name)) {
                                name = member.memberName
                            }
                            activity.binding.titleBar.titleText.setText(name)
                        } else {
                            // group chat
                            for (i in 0 until activity.adapter.getData().size) {
                                val baseMessageData = activity.adapter.getData().get(i) as ChatItemModel
                                if (baseMessageData.wkMsg != null && baseMessageData.wkMsg.getMemberOfFrom() != null) {
                                    // Unlike the group detail branch, this UID comparison is
                                    // case-sensitive.
                                    if (!TextUtils.isEmpty(baseMessageData.wkMsg.getMemberOfFrom().memberUID) && baseMessageData.wkMsg.getMemberOfFrom().memberUID.equals(member.memberUID)) {
                                        baseMessageData.wkMsg.getMemberOfFrom().memberName = member.memberName
                                        baseMessageData.wkMsg.getMemberOfFrom().memberRemark = member.memberRemark
                                        baseMessageData.wkMsg.getMemberOfFrom().memberAvatar = member.memberAvatar
                                        baseMessageData.memberInfoChanged = true
                                        // Passing the item as the payload lets the adapter rebind
                                        // only the changed part instead of the whole row.
                                        activity.adapter.notifyItemChanged(
                                            i,
                                            baseMessageData
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                if (isEnd) {
                    activity.onMemberRefreshEnd()
                }
            }
            else -> {
                val bar = target as MultiSelectBar
                if (member != null) {
                    // Fires only when the member is the current user (ChatConfig.getUid()) in the
                    // group channel (type 2) that the bar's chat screen has open.
                    if (member.channelID.equals(bar.chatActivity.getChannel().channelID) && member.channelType == bar.chatActivity.getChannel().channelType && bar.chatActivity.getChannel().channelType.toInt() == 2 && member.memberUID == ChatConfig.getUid()) {
                        bar.refreshPermission()
                    }
                }
                Unit
            }
        }
        return
    }
}
