/*
 * Lists the chat backgrounds the server serves and opens a preview of the tapped one for the chat
 * named by the extras. onCreate reads the channel extras before calling the base onCreate, so
 * channelID and channelType are already set for anything that runs from there. initView attaches
 * the adapter, initData fills it from ChatBgApi.backgrounds, and initListener sends the tapped
 * row's url, with the channel, to PreviewChatBgActivity.
 */
package com.chat.advanced.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.funny.chat.R;
import com.google.gson.JsonObject;

import java.util.List;

import app.ui.binding2.ChatBgListBinding;

/** 聊天背景: background choice of one chat (extras "channelID", "channelType" as a byte). */
public class ChatBgListActivity extends WKBaseActivity<ChatBgListBinding> {
    public String channelID;
    public byte channelType;
    /** The backgrounds the server serves ({name, url}). */
    public final BaseQuickAdapter<JsonObject, BaseViewHolder> adapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.item_chat_bg_layout) {
        @Override
        protected void convert(BaseViewHolder holder, JsonObject item) {
            // Each row's JsonObject gives the name shown and the url; the url goes through
            // ChatConfig.getShowUrl before Glide loads the thumbnail.
            holder.setText(R.id.nameTv, item.get("name").getAsString());
            Glide.with(ChatBgListActivity.this).load(ChatConfig.getShowUrl(item.get("url").getAsString())).into((ImageView) holder.getView(R.id.imageView));
        }
    };

    @Override
    public ChatBgListBinding getViewBinding() {
        return ChatBgListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.chatsettings_chat_bg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        channelID = getIntent().getStringExtra("channelID");
        // A missing channelType extra defaults to 1.
        channelType = getIntent().getByteExtra("channelType", (byte) 1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    @Override
    public void initData() {
        // On success the server's list replaces the adapter's rows; on failure only the server's
        // message is shown, and the rows stay as they were.
        new WKBaseModel().request(WKBaseModel.createService(ChatBgApi.class).backgrounds(), new WKBaseModel.IRequestResultListener<List<JsonObject>>() {
            @Override
            public void onSuccess(List<JsonObject> backgrounds) {
                adapter.setList(backgrounds);
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /** A tapped background opens its preview, where it can be set. */
    @Override
    public void initListener() {
        // The url is read back from the row at the tapped position; channelType goes on as a byte,
        // matching the preview's getByteExtra.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, PreviewChatBgActivity.class)
                .putExtra("channelID", channelID).putExtra("channelType", channelType)
                .putExtra("url", adapter.getItem(position).get("url").getAsString())));
    }
}
