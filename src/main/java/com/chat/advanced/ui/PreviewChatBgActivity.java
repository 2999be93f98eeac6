package com.chat.advanced.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.net.entity.CommonResponse;
import com.funny.chat.R;
import com.google.gson.JsonObject;
import com.xiaomi.mipush.sdk.q_2;

import java.io.File;

import app.glide.listener.FileReadyListener;
import app.ui.binding2.PreviewChatBgBinding;

/**
 * Preview of a chat background image (extras "channelID", "channelType" as a byte, and the
 * background's "url"). initView runs again once the image file has been copied into place
 * (FileReadyListener kind 0), so the preview shows it. "Set" keeps the choice on the server and the
 * image for the chat.
 */
public class PreviewChatBgActivity extends WKBaseActivity<PreviewChatBgBinding> {
    public String channelID;
    public byte channelType;
    public String url;
    /** Where the downloaded image is copied. */
    public File file;

    /** The background image a chat of this user shows (channelID "" for every chat). */
    public static File chatBgFile(Context context, String channelID, byte channelType) {
        return new File(context.getFilesDir(), "chatbg_" + ChatConfig.getUid() + "_" + channelID + "_" + channelType + ".png");
    }

    @Override
    public PreviewChatBgBinding getViewBinding() {
        return PreviewChatBgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.chatbg_preview);
    }

    @Override
    public void initPresenter() {
        channelID = getIntent().getStringExtra("channelID");
        channelType = getIntent().getByteExtra("channelType", (byte) 1);
        url = getIntent().getStringExtra("url");
        file = new File(getCacheDir(), "chatbg_" + url.replaceAll("\\W", "_"));
    }

    @Override
    public void initView() {
        super.initView();
        if (file.exists()) {
            wkVBinding.loadingLayout.setVisibility(View.GONE);
            wkVBinding.imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            return;
        }
        Target<File> ready = resource -> { };
        Glide.with(this).as(File.class).F(ChatConfig.getShowUrl(url)).D(ready, new FileReadyListener(file, this, 0), null, null);
    }

    @Override
    public void initListener() {
        wkVBinding.saveText.setOnClickListener(v -> save());
    }

    /** The server keeps the choice; then the chat's copy of the image is written. */
    private void save() {
        if (!file.exists()) {
            showToast(R.string.chatbg_loading);
            return;
        }
        JsonObject choice = new JsonObject();
        choice.addProperty("channel_id", channelID);
        choice.addProperty("channel_type", channelType);
        choice.addProperty("url", url);
        new WKBaseModel().request(WKBaseModel.createService(ChatBgApi.class).choose(choice), new WKBaseModel.IRequestResultListener<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                q_2.p(file.getPath(), chatBgFile(PreviewChatBgActivity.this, channelID, channelType).getPath());
                showToast(R.string.str_success);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }
}
