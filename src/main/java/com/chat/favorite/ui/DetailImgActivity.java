package com.chat.favorite.ui;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.q_2;

import com.chat.base.base.ViewClickHandler;
import com.alibaba.fastjson.JSONObject;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import app.binding2.ActDetailImgBinding;
import chatmodel.ChatMessage;
import chatmodel.ContentRecord;
import manager.ChatManager;

/**
 * Shows an image full screen: a chat image (extra "path", its message by "clientMsgNo"), whose
 * long press offers the viewer's actions: forward, favourite, show in chat.
 */
public class DetailImgActivity extends q_2 {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;
    public ActDetailImgBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActDetailImgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageView.setContentDescription(getString(R.string.image_viewer));
        binding.imageView.setOnClickListener(new ViewClickHandler(this, 19));
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) showImage(path);
        WKMsg msg = WKIM.getInstance().getMsgManager().getWithClientMsgNO(getIntent().getStringExtra("clientMsgNo"));
        if (msg != null) {
            binding.imageView.setOnLongClickListener(v -> {
                showActions(msg);
                return true;
            });
        }
    }

    private void showImage(String path) {
        new Thread(() -> {
            try (InputStream in = path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(path)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                runOnUiThread(() -> binding.imageView.setImageBitmap(bitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** The viewer's actions on the image's message. */
    private void showActions(WKMsg msg) {
        String[] actions = {getString(R.string.forward), getString(R.string.favorite), getString(R.string.go_to_chat_item)};
        new AlertDialog.Builder(this).setItems(actions, (dialog, which) -> {
            if (which == 0) {
                ChatManager.instance.dispatch(new ContentRecord(null, msg.baseContentMsgModel), "chat_show_choose_chat");
            } else if (which == 1) {
                HashMap<String, Object> info = new HashMap<>();
                JSONObject payload = JSONObject.parseObject(JSONObject.toJSONString(msg.baseContentMsgModel));
                info.put("type", msg.type);
                info.put("unique_key", TextUtils.isEmpty(msg.messageID) ? msg.clientMsgNO : msg.messageID);
                info.put("payload", payload);
                info.put("activity", this);
                ChatManager.instance.dispatch(info, "favorite_add");
            } else {
                ChatManager.instance.dispatch(new ChatMessage(this, msg.channelID, msg.channelType, msg.orderSeq, false), "chat_show_chat_view");
                finish();
            }
        }).show();
    }

    /** A tap on the full-screen image closes it. */
    public static void handleClick(DetailImgActivity activity) {
        activity.finish();
    }
}
