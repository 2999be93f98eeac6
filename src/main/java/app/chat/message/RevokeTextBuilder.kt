/*
 * Produces the banner text for a revoked message by comparing three ids: the revoker from
 * remoteExtra, the sender, and the logged-in user. From these it picks one of four string
 * resources. The name placed in that string is resolved remark first, then name, from the sender's
 * channel, a channel membership or a personal channel lookup. The companion object also holds a
 * shared ChannelRegistry.
 */
package app.chat.message

import android.text.TextUtils
import com.chat.base.config.ChatConfig
import com.chat.rtc.R
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKChannelMember
import com.lorvevan.wukongim.entity.WKChannelType
import com.lorvevan.wukongim.entity.WKMsg
import app.chat.sync.ChannelRegistry
import core.AppHolder

/**
 * Builds the localized "revoked" banner text for a message.
 */
abstract class RevokeTextBuilder {
    companion object {
        @JvmStatic
        fun getRevokeText(msg: WKMsg?): String {
            // Starts empty, so a branch that finds no name formats an empty name; a null message
            // returns an empty string at once.
            var revokeStr: String? = ""
            if (msg == null) {
                return ""
            }
            // If either the revoker id or the sender id is empty, the else branch below treats the
            // sender as the one who revoked.
            if (!TextUtils.isEmpty(msg.remoteExtra.revoker) && !TextUtils.isEmpty(msg.fromUID)) {
                // The sender revoked their own message. The logged-in user's own messages get
                // my_revoke_msg, and anyone else's get user_revoke_msg with the sender's name.
                if (msg.remoteExtra.revoker == msg.fromUID) {
                    if (msg.fromUID == ChatConfig.getLoginUid()) {
                        revokeStr = AppHolder.instance.getContext().getString(R.string.my_revoke_msg)
                    } else {
                        // When getFrom returns a channel, the member fallback is skipped even if
                        // that channel has neither a remark nor a name.
                        val from: WKChannel? = msg.getFrom()
                        if (from != null) {
                            revokeStr = from.channelRemark
                            if (TextUtils.isEmpty(revokeStr)) {
                                revokeStr = from.channelName
                            }
                        } else {
                            val memberOfFrom: WKChannelMember? = msg.getMemberOfFrom()
                            if (memberOfFrom != null) {
                                revokeStr =
                                    if (TextUtils.isEmpty(memberOfFrom.memberRemark)) memberOfFrom.memberName else memberOfFrom.memberRemark
                            }
                        }
                        // Requests the sender's personal channel info when no name was found. The
                        // result is not used in this call, so the text returned now still carries
                        // the empty name.
                        if (TextUtils.isEmpty(revokeStr)) {
                            WKIM.getInstance().getChannelManager()
                                .fetchChannelInfo(msg.fromUID, WKChannelType.PERSONAL.toByte())
                        }
                        revokeStr =
                            String.format(AppHolder.instance.getContext().getString(R.string.user_revoke_msg), revokeStr)
                    }
                } else {
                    // The logged-in user revoked someone else's message. For example, with revoker
                    // u2, logged-in user u2 and sender u1, the text names u1 through
                    // manager_revoke_user_msg.
                    if (msg.remoteExtra.revoker == ChatConfig.getLoginUid()) {
                        if (msg.getMemberOfFrom() != null) {
                            revokeStr =
                                if (TextUtils.isEmpty(msg.getMemberOfFrom().memberRemark)) msg.getMemberOfFrom().memberName else msg.getMemberOfFrom().memberRemark
                        }
                        if (TextUtils.isEmpty(revokeStr)) {
                            val channel = WKIM.getInstance().getChannelManager()
                                .getChannel(msg.fromUID, WKChannelType.PERSONAL.toByte())
                            if (channel != null) {
                                revokeStr =
                                    if (TextUtils.isEmpty(channel.channelRemark)) channel.channelName else channel.channelRemark
                            }
                        }
                        revokeStr =
                            String.format(AppHolder.instance.getContext().getString(R.string.manager_revoke_user_msg),
                                revokeStr)
                    } else {
                        // A third party revoked the message. The name is the revoker's, looked up
                        // first as a member of this channel and then as a personal channel, and it
                        // is formatted into manager_revoke_user_msg1.
                        val member = WKIM.getInstance().getChannelMembersManager()
                            .getMember(msg.channelID, msg.channelType, msg.remoteExtra.revoker)
                        if (member != null) {
                            revokeStr =
                                if (TextUtils.isEmpty(member.memberRemark)) member.memberName else member.memberRemark
                        }
                        if (TextUtils.isEmpty(revokeStr)) {
                            val channel = WKIM.getInstance().getChannelManager()
                                .getChannel(msg.remoteExtra.revoker,
                                    WKChannelType.PERSONAL.toByte())
                            if (channel != null) {
                                revokeStr =
                                    if (TextUtils.isEmpty(channel.channelRemark)) channel.channelName else channel.channelRemark
                            }
                        }
                        revokeStr =
                            String.format(AppHolder.instance.getContext().getString(R.string.manager_revoke_user_msg1),
                                revokeStr)
                    }
                }
            } else {
                // Unlike the sender-revoked branch above, this path never requests channel info
                // when no name is found.
                if (msg.fromUID == ChatConfig.getLoginUid()) {
                    revokeStr = AppHolder.instance.getContext().getString(R.string.my_revoke_msg)
                } else {
                    val from: WKChannel? = msg.getFrom()
                    if (from != null) {
                        revokeStr = from.channelRemark
                        if (TextUtils.isEmpty(revokeStr)) {
                            revokeStr = from.channelName
                        }
                    } else {
                        val memberOfFrom: WKChannelMember? = msg.getMemberOfFrom()
                        if (memberOfFrom != null) {
                            revokeStr =
                                if (TextUtils.isEmpty(memberOfFrom.memberRemark)) memberOfFrom.memberName else memberOfFrom.memberRemark
                        }
                    }
                    revokeStr =
                        String.format(AppHolder.instance.getContext().getString(R.string.user_revoke_msg), revokeStr)
                }
            }
            return revokeStr ?: ""
        }

        /**
         * Exposed to Java as a plain static field and created once along with the companion
         * object.
         */
        @JvmField
        val pool = ChannelRegistry(8, false)
    }
}
