/*
 * Picks its image source from the intent. A non-empty "path" is decoded on a background thread
 * from a URL or a file; otherwise the favourite held in StoreHolder.favoriteStore.current is
 * loaded through ILoader. A tap is routed to ViewClickHandler with code 19. A long press is wired
 * only when the "clientMsgNo" extra finds a message, and then offers forward, favourite and
 * show-in-chat, each sent as a ChatManager dispatch.
 */
package com.chat.favorite.ui;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;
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
import holder.StoreHolder;
import loader.ILoader;
import manager.ChatManager;

/**
 * Shows an image full screen: a chat image (extra "path", its message by "clientMsgNo"), whose
 * long press offers the viewer's actions: forward, favourite, show in chat; or else the favourite
 * the list put in the store.
 */
public class DetailImgActivity extends WKBaseActivity<ActDetailImgBinding> {
    @Override
    public ActDetailImgBinding getViewBinding() {
        return ActDetailImgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        wkVBinding.imageView.setContentDescription(getString(R.string.image_viewer));
        wkVBinding.imageView.setOnClickListener(new ViewClickHandler(this, 19));
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            showImage(path);
        } else if (StoreHolder.favoriteStore.current != null) {
            ILoader.loadImage(this, ChatConfig.getShowUrl(FavoriteListActivity.imageUrl(StoreHolder.favoriteStore.current)), wkVBinding.imageView);
        }
        // The lookup runs whichever image source was used; when no message matches, the image has
        // no long-press menu.
        WKMsg msg = WKIM.getInstance().getMsgManager().getWithClientMsgNO(getIntent().getStringExtra("clientMsgNo"));
        if (msg != null) {
            wkVBinding.imageView.setOnLongClickListener(v -> {
                showActions(msg);
                return true;
            });
        }
    }

    private void showImage(String path) {
        new Thread(() -> {
            // Any path starting with "http", which includes "https", is opened as a URL and every
            // other path as a local file; try-with-resources closes the stream.
            try (InputStream in = path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(path)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // Decoding runs off the main thread and the result is applied on the UI thread;
                // the bitmap is null when the data is not a decodable image.
                runOnUiThread(() -> wkVBinding.imageView.setImageBitmap(bitmap));
            } catch (Exception e) {
                // Network and file errors are only logged, which leaves the view without an image.
                e.printStackTrace();
            }
        }).start();
    }

    /** The viewer's actions on the image's message. */
    private void showActions(WKMsg msg) {
        String[] actions = {getString(R.string.forward), getString(R.string.favorite), getString(R.string.go_to_chat_item)};
        // which is the index into actions: 0 forwards, 1 adds a favourite, and any other value
        // shows the message in its chat.
        new AlertDialog.Builder(this).setItems(actions, (dialog, which) -> {
            if (which == 0) {
                ChatManager.instance.dispatch(new ContentRecord(null, msg.baseContentMsgModel), "chat_show_choose_chat");
            } else if (which == 1) {
                HashMap<String, Object> info = new HashMap<>();
                // Round-trips the content model through JSON to get a JSONObject for the
                // favourite's payload.
                JSONObject payload = JSONObject.parseObject(JSONObject.toJSONString(msg.baseContentMsgModel));
                info.put("type", msg.type);
                // The message ID is used as the favourite's key; when it is empty, the client
                // message number is used instead.
                info.put("unique_key", TextUtils.isEmpty(msg.messageID) ? msg.clientMsgNO : msg.messageID);
                info.put("payload", payload);
                info.put("activity", this);
                ChatManager.instance.dispatch(info, "favorite_add");
            } else {
                ChatManager.instance.dispatch(new ChatMessage(this, msg.channelID, msg.channelType, msg.orderSeq, false), "chat_show_chat_view");
                // Closes the viewer after asking for the chat view at the message's order
                // sequence.
                finish();
            }
        }).show();
    }

    /** A tap on the full-screen image closes it. */
    public static void handleClick(DetailImgActivity activity) {
        activity.finish();
    }
}
