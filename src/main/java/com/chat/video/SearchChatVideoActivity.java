package com.chat.video;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import java.util.List;

import app.ui.binding.CommonListBinding;
import helper.TimeFormatter;
import manager.ChatManager;

/** Videos of a chat, newest first; a tap plays one ("play_video"). */
public class SearchChatVideoActivity extends WKBaseActivity<CommonListBinding> {
    /** The chat searched (extras channel_id / channel_type). */
    public String channelId = "";
    public byte channelType;

    public final BaseQuickAdapter<WKMsg, BaseViewHolder> adapter =
            new BaseQuickAdapter<WKMsg, BaseViewHolder>(R.layout.chatsettings_msg_item) {
                @Override
                protected void convert(BaseViewHolder holder, WKMsg item) {
                    ((AvatarView) holder.getView(R.id.avatarView)).showAvatar(item.fromUID, (byte) 1);
                    WKChannel from = item.getFrom();
                    holder.setText(R.id.nameTv, from == null || TextUtils.isEmpty(from.channelName) ? item.fromUID : from.channelName);
                    long seconds = item.baseContentMsgModel instanceof WKVideoContent ? ((WKVideoContent) item.baseContentMsgModel).second : 0;
                    holder.setText(R.id.contentTv, getString(R.string.search_chat_video_length, seconds / 60, seconds % 60));
                    holder.setText(R.id.timeTv, TimeFormatter.formatTime(item.timestamp * 1000L));
                }
            };

    @Override
    public CommonListBinding getViewBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.wk_video);
    }

    @Override
    public void initPresenter() {
        String id = getIntent().getStringExtra("channel_id");
        if (id != null) channelId = id;
        channelType = getIntent().getByteExtra("channel_type", (byte) 1);
    }

    @Override
    public void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.setOnItemClickListener((a, view, position) -> ChatManager.instance.invoke(adapter.getItem(position), "play_video"));
        wkVBinding.nodataTv.setText(R.string.search_chat_video_none);
    }

    @Override
    public void initData() {
        List<WKMsg> videos = WKIM.getInstance().getMsgManager().searchMsgWithChannelAndContentTypes(channelId, channelType, 0, 200, new int[]{5});
        adapter.setList(videos);
        wkVBinding.nodataTv.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
