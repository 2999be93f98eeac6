/*
 * Reads the chat from the extras and builds the image adapter in initView, then in initData
 * queries up to 200 messages of the chat and keeps those whose content is an image. Rows follow
 * the order the query returns them, with a month header row inserted whenever a message's yyyy-MM
 * differs from the previous one. The base activity calls initView before initData, so the adapter
 * exists when the list is set.
 */
package com.chat.advanced.ui.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;
import com.funny.chat.R;
import com.google.firebase.crashlytics.internal.concurrency.b_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.chat.menu.ChatImageAdapter;
import app.chat.menu.ChatImageItem;
import app.ui.binding2.SearchChatImgBinding;
import app.ui.listeners.ChatImageListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Lists the images of a chat, newest first, under a header per month.
 */
public class ChatImgActivity extends WKBaseActivity<SearchChatImgBinding> {
    /** The chat whose images are listed (extras channel_id / channel_type). */
    public String channelId = "";
    /**
     * Read from the channel_type extra in initView, 1 when absent.
     */
    public byte channelType;

    /** The image list (a ChatImageAdapter: item type 0 images, 1 date headers); its image clicks open the viewer. */
    public BaseQuickAdapter adapter;

    @Override
    public SearchChatImgBinding getViewBinding() {
        return SearchChatImgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.image);
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("channel_id");
        if (id != null) channelId = id;
        channelType = getIntent().getByteExtra("channel_type", (byte) 1);
        // Each thumbnail is a quarter of the screen width: on a 1080-pixel-wide screen, 270
        // pixels.
        adapter = new ChatImageAdapter(getResources().getDisplayMetrics().widthPixels / 4, new ChatImageListener(this));
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.addChildClickViewIds(com.chat.rtc.R.id.imageView);
        adapter.setOnItemChildClickListener(new b_2(this, 9));
    }

    @Override
    public void initData() {
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        List<ChatImageItem> items = new ArrayList<>();
        String lastMonth = "";
        // Offset 0, limit 200, content type 2, so at most 200 messages are shown; the instanceof
        // check below still drops any whose content is not an image.
        for (WKMsg msg : WKIM.getInstance().getMsgManager().searchMsgWithChannelAndContentTypes(channelId, channelType, 0, 200, new int[]{2})) {
            if (!(msg.baseContentMsgModel instanceof WKImageContent)) continue;
            WKImageContent image = (WKImageContent) msg.baseContentMsgModel;
            // Timestamps are in seconds, so they are scaled to milliseconds before formatting.
            String date = month.format(new Date(msg.timestamp * 1000L));
            // Messages in months A, A, B give the rows header A, image, image, header B, image;
            // lastMonth starts empty, so the first message always gets a header.
            if (!date.equals(lastMonth)) {
                ChatImageItem header = new ChatImageItem();
                header.itemType = 1;
                header.dateText = lastMonth = date;
                items.add(header);
            }
            ChatImageItem item = new ChatImageItem();
            item.timestamp = msg.orderSeq;
            item.content = image;
            item.thumbUrl = msg.clientMsgNO;
            // A locally stored file is preferred; otherwise the remote url goes through
            // ChatConfig.getShowUrl.
            item.imagePath = !TextUtils.isEmpty(image.localPath) ? image.localPath : ChatConfig.getShowUrl(image.url);
            items.add(item);
        }
        adapter.setList(items);
        wkVBinding.nodataTv.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        wkVBinding.spinKit.setVisibility(View.GONE);
    }
}
