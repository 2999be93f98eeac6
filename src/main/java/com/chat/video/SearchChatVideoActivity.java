/*
 * Lists video messages of one chat from the local message store. initPresenter reads the channel
 * from the intent, and initView sets up the list with its tap and long-press handlers. initData
 * runs a single search and shows the empty-state text when it finds nothing. Each row's text is
 * the video's length split into minutes and seconds.
 */
package com.chat.video;

import android.view.View;
import android.widget.TextView;

import com.chat.advanced.ui.search.MsgRowAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.utils.UtilsHolder;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import java.util.Collections;
import java.util.List;

import app.dispatch4.ChatSearchState;
import app.dispatch4.DispatchCallback;
import app.dispatch4.SearchResult;
import app.ui.binding.CommonListBinding;
import manager.ChatManager;

/** Videos of a chat, newest first; a tap plays one ("play_video"). */
public class SearchChatVideoActivity extends WKBaseActivity<CommonListBinding> {
    /** The chat searched (extras channel_id / channel_type). */
    public String channelId = "";
    public byte channelType;

    /** Each video with its length. */
    public final MsgRowAdapter adapter = new MsgRowAdapter() {
        @Override
        protected String content(WKMsg item) {
            // A message whose content is not a WKVideoContent shows a length of zero. A 125-second
            // video passes 2 minutes and 5 seconds to the format string.
            long seconds = item.baseContentMsgModel instanceof WKVideoContent ? ((WKVideoContent) item.baseContentMsgModel).second : 0;
            return getString(R.string.search_chat_video_length, seconds / 60, seconds % 60);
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
        // When there is no channel_type extra, type 1 is used.
        channelType = getIntent().getByteExtra("channel_type", (byte) 1);
    }

    @Override
    public void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
        // The clicked message goes to whichever module handles "play_video", and the return value
        // is ignored.
        adapter.setOnItemClickListener((a, view, position) -> ChatManager.instance.invoke(adapter.getItem(position), "play_video"));
        // a long press offers to show the video in its chat, as the image search does
        adapter.setOnItemLongClickListener((a, view, position) -> UtilsHolder.instance.showMenu(view, Collections.singletonList(
                new PopupMenuItem(getString(R.string.go_to_chat_item), com.chat.rtc.R.mipmap.msg_message, new DispatchCallback(
                        new ChatSearchState(new ChatSearchState.ResultAdapter(this)), new SearchResult(adapter.getItem(position).messageSeq), 1)))));
        wkVBinding.nodataTv.setText(R.string.search_chat_video_none);
    }

    @Override
    public void initData() {
        // The search result replaces the adapter's list and decides whether the empty-state text
        // is visible.
        List<WKMsg> videos = WKIM.getInstance().getMsgManager().searchMsgWithChannelAndContentTypes(channelId, channelType, 0, 200, new int[]{5});
        adapter.setList(videos);
        wkVBinding.nodataTv.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
