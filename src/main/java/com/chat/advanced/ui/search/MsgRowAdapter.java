package com.chat.advanced.ui.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKMsg;

import helper.TimeFormatter;

/** Rows of messages (chatsettings_msg_item): the sender's avatar and name, the message's words and its time. */
public class MsgRowAdapter extends BaseQuickAdapter<WKMsg, BaseViewHolder> {
    public MsgRowAdapter() {
        super(R.layout.chatsettings_msg_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, WKMsg item) {
        ((AvatarView) holder.getView(R.id.avatarView)).showAvatar(item.fromUID, (byte) 1);
        holder.setText(R.id.nameTv, senderName(item));
        holder.setText(R.id.contentTv, content(item));
        holder.setText(R.id.timeTv, TimeFormatter.formatTime(item.timestamp * 1000L));
    }

    /** The words the row shows for the message. */
    protected String content(WKMsg item) {
        return item.baseContentMsgModel == null ? "" : item.baseContentMsgModel.getDisplayContent();
    }

    /** The sender's name as the message, the channel store or the sender's membership of the channel knows it, else the sender's uid. */
    public static String senderName(WKMsg item) {
        WKChannel from = item.getFrom() != null ? item.getFrom() : WKIM.getInstance().getChannelManager().getChannel(item.fromUID, (byte) 1);
        if (from != null && !TextUtils.isEmpty(from.channelName)) return from.channelName;
        WKChannelMember member = item.getMemberOfFrom() != null ? item.getMemberOfFrom()
                : WKIM.getInstance().getChannelMembersManager().getMember(item.channelID, item.channelType, item.fromUID);
        return member == null || TextUtils.isEmpty(member.memberName) ? item.fromUID : member.memberName;
    }
}
