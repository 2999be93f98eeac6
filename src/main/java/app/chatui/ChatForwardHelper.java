/*
 * Shared chat helpers for forwarding messages: a static media-permission request, a static logout
 * that clears timers, credentials, the IM connection and the tracked object, and instance methods
 * that start the IM client and show a confirm dialog before forwarding. The dialog previews the
 * targets (one avatar and name, or a five-column grid) and the messages (one image, one text line,
 * or a count). Only the positive button reports the chosen channels through ConfirmCallback.
 * Instance methods read the context through contextRef, which must be assigned first.
 */
package app.chatui;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.j1_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import action.DialogAction;
import app.dialog.CustomDialog;
import app.gallery.ItemAdapter;
import app.gallery.glide.ImageLoaderHolder;
import chat.adapter.ActivityRef;
import chatmodel.ListCallbackHolder;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.CommonUtils;
import com.chat.base.utils.Defaults;
import com.chat.rtc.R;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.chat.uikit.enity.SensitiveWords;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import graphics.PaintHolder;
import lifecycle.Releasable;
import listener.DialogClickListener;
import manager.ChatManager;
import permission.PermissionCallback;
import scheduler.SchedulerHolder;
import scheduler.TimerScheduler;
import tracker.ActivityTracker;
import tracker.AppContextHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;

public final class ChatForwardHelper {
    /**
     * Weakly held, so getContext and initIM see null once the context has been collected.
     */
    public WeakReference contextRef;
    public int targetMode;
    public String targetTitle;
    public ListCallbackHolder updateListener;
    public SensitiveWords sensitiveData;
    public boolean isRestricted;
    public p_2 mode;
    public List dataset;

    /**
     * The argument is cast to ChatActivity without a check, so it must be one; the rationale text
     * fills the app name into the album-permission description.
     */
    public static void requestAlbumPermission(ActivityRef chatActivity) {
        String[] technologies = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        // From API 33 on, storage access is split into per-media permissions, so images, video and
        // audio replace READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            technologies = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",  "android.permission.READ_MEDIA_AUDIO"};
        }
        ChatActivity activity = (ChatActivity) chatActivity;
        CommonUtils.requestPermissions(new PermissionCallback(chatActivity, 1), activity, String.format(activity.getString(R.string.album_permissions_desc), activity.getString(R.string.app_name)), technologies);
    }

    public static void logout(int index) {
        TimerScheduler scheduler = SchedulerHolder.instance;
        Timer timer = scheduler.timer;
        // The shared timer is cancelled, purged and set to null, so a second logout finds null and
        // skips this block.
        if (timer != null) {
            timer.cancel();
            scheduler.timer.purge();
            scheduler.timer = null;
        }
        ChatManager.instance.dispatch(null, "wk_logout");

        // Credentials are cleared to empty strings, not null, both in config and in the stored
        // user info, which is then saved.
        ChatConfig.setToken("");
        ChatConfig.setImToken("");
        ChatConfig.setUid("");
        UserInfoEntity info = ChatConfig.getUserInfo();
        info.token = "";
        info.im_token = "";

        ChatConfig.saveUserInfo(info);
        WKIM.getInstance().getConnectionManager().disconnect(true);
        Defaults.instance.clear();
        // The index is passed through unchanged as the payload of the home-view event.
        ChatManager.instance.dispatch(index, "main_show_home_view");
        ActivityTracker tracker = AppContextHolder.tracker;
        Releasable reference = tracker.current;
        // The tracked object is released only if present, and the slot is nulled so it cannot be
        // released twice.
        if (reference != null) {
            reference.release();
            tracker.current = null;
        }
    }

    /**
     * Returns null once the context is collected; throws NullPointerException if contextRef was
     * never set.
     */
    public Context getContext() {
        return (Context) this.contextRef.get();
    }

    public void initIM() {
        // Does nothing without a login token, so the IM client starts only for a signed-in user;
        // init takes the uid before the IM token.
        if (!TextUtils.isEmpty(ChatConfig.getToken())) {
            WKIM.getInstance().setDebug(false);
            WKIM.getInstance().setFileCacheDir("wkIMFile");
            String str = ChatConfig.getImToken();
            String str1 = ChatConfig.getUid();
            WKIM.getInstance().init((Context) this.contextRef.get(), str1, str);
        }
    }

    /**
     * Expects WKChannel items in channels and WKMessageContent items in messages; an empty channel
     * list takes the grid branch, and an empty message list shows the count text with 0.
     */
    public void showForwardConfirm(Context context, ArrayList channels, List messages, ConfirmCallback list) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(com.funny.chat.R.layout.chat_confirm_dialog_view, null, false);
        RecyclerView recyclerView = view.findViewById(com.funny.chat.R.id.recyclerView);
        AvatarView avatarView = view.findViewById(com.funny.chat.R.id.avatarView);
        TextView nameTv = view.findViewById(com.funny.chat.R.id.nameTv);
        ImageView imageView = view.findViewById(R.id.imageView);
        final TextView contentTv = view.findViewById(com.funny.chat.R.id.contentTv);
        if (channels.size() == 1) {
            avatarView.showAvatar((WKChannel) channels.get(0), false);
            // A non-empty remark wins over the channel name; the two fixed IDs then override both,
            // e.g. channelID "fileHelper" always shows the file-helper label.
            String name = TextUtils.isEmpty(((WKChannel) channels.get(0)).channelRemark) ? ((WKChannel) channels.get(0)).channelName : ((WKChannel) channels.get(0)).channelRemark;
            if (((WKChannel) channels.get(0)).channelID.equals("fileHelper"))
                name = context.getString(com.funny.chat.R.string.wk_file_helper);
            if (((WKChannel) channels.get(0)).channelID.equals("u_10000"))
                name = context.getString(com.funny.chat.R.string.wk_system_notice);
            nameTv.setText(name);
            recyclerView.setVisibility(View.GONE);
            avatarView.setVisibility(View.VISIBLE);
            nameTv.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            ItemAdapter adapter = new ItemAdapter(this, channels);
            recyclerView.setAdapter(adapter);
            nameTv.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
            contentTv.setVisibility(View.GONE);
        }

        // Type 2 is treated as image content and cast to WKImageContent; any other single message
        // shows its display text; two or more show only a count.
        if (messages.size() == 1) {
            final WKMessageContent wkMessageContent = (WKMessageContent) messages.get(0);
            if (wkMessageContent.type == 2) {
                final WKImageContent imageContent = (WKImageContent) wkMessageContent;
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // size holds width at index 0 and height at index 1; the same pair sizes both the
                // view and the resized load.
                int[] size = CommonUtils.calculateImageSize(imageContent.width, imageContent.height);
                params.height = size[1];
                params.width = size[0];
                imageView.setLayoutParams(params);
                String path;
                // The local path is tried first; when it is empty or j1_2.t returns false for it,
                // the remote URL resolved by ChatConfig is used.
                if (!TextUtils.isEmpty(imageContent.localPath)) {
                    path = imageContent.localPath;
                    if (!j1_2.t(path))
                        path = ChatConfig.resolveImageUrl(imageContent.url);
                } else {
                    path = ChatConfig.resolveImageUrl(imageContent.url);
                }
                ImageLoaderHolder.instance.loadImageResized(context, imageView, path, size[0], size[1]);
                imageView.setVisibility(View.VISIBLE);
                contentTv.setVisibility(View.GONE);
            } else {
                String content = wkMessageContent.getDisplayContent();
                // Type 7 is cast to WKCardContent, and the card's name is appended to the display
                // text through the builder from c_2.n.
                if (wkMessageContent.type == 7) {
                    WKCardContent wkCardContent = (WKCardContent) wkMessageContent;
                    StringBuilder builder = com.canhub.cropper.c_2.n(content);
                    builder.append(wkCardContent.name);
                    content = builder.toString();
                }
                contentTv.setText(content);
                imageView.setVisibility(View.GONE);
                contentTv.setVisibility(View.VISIBLE);
            }
        } else {
            imageView.setVisibility(View.GONE);
            contentTv.setVisibility(View.VISIBLE);
            // For example, three messages format item_forward_count with 3.
            String content = String.format(context.getString(com.funny.chat.R.string.item_forward_count), messages.size());
            contentTv.setText(content);
        }

        CustomDialog dialog = new CustomDialog(context, R.style.TransparentDialog);
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the custom view sizes to its content.
        dialog.customViewHeight = -2;
        dialog.shadowDrawables = new BitmapDrawable[2];
        dialog.shadowVisible = new boolean[2];
        dialog.shadowAnimators = new AnimatorSet[2];
        dialog.contentPadding = new Rect(12, 12, 12, 12);
        dialog.canCancel = true;
        dialog.canCancelOnTouchOutside = true;
        dialog.scrollOffsets = new int[2];
        dialog.focusable = true;
        dialog.dismissAction = new DialogAction(dialog, 9);
        new ArrayList<>();
        dialog.dimBehind = true;
        dialog.dimAmount = 0.5F;
        dialog.contentBackgroundAlpha = 0.8F;
        dialog.blurSupported = CustomDialog.supportsSdk31();
        dialog.backgroundColor = context.getColor(R.color.screen_bg);
        boolean darkMode = PaintHolder.isDarkMode();
        dialog.blurBackground = dialog.blurSupported || !CustomDialog.supportsSdk31() && darkMode;
        // paddings is the same Rect now held in contentPadding, so getPadding below writes the
        // background's padding into the dialog, replacing the earlier 12-pixel Rect.
        Rect paddings = dialog.contentPadding = new Rect();
        // Popup background tinted with the screen color
        Drawable background = context.getDrawable(R.mipmap.popup_fixed_alert3);
        dialog.windowBackground = background;
        // The background is scaled to 0.985 in light mode and 0.8 in dark mode.
        dialog.backgroundScale = !darkMode ? 0.985F : 0.8F;
        // MULTIPLY tints the popup drawable with the screen_bg color read above.
        background.setColorFilter(new PorterDuffColorFilter(dialog.backgroundColor, PorterDuff.Mode.MULTIPLY));
        background.getPadding(paddings);
        dialog.message = context.getString(com.funny.chat.R.string.send_to);
        dialog.customView = view;
        dialog.customViewHeight = -2;
        dialog.positiveText = context.getString(com.funny.chat.R.string.sure);
        // ConfirmClickListener hands the channel list to the caller's callback when the positive
        // button is pressed.
        dialog.positiveListener = new ConfirmClickListener(list, channels, messages);
        dialog.negativeText = context.getString(com.funny.chat.R.string.cancel);
        dialog.negativeListener = new DialogClickListener(3);
        dialog.contentBackgroundAlpha = 1.0F;
        dialog.messageSelectable = true;
        dialog.blurBackground = true;
        // After show(), the view tagged -1 is cast to TextView and recoloured with the accent
        // color, so that view must be a TextView.
        dialog.show();
        ((TextView) dialog.findTaggedView(-1)).setTextColor(context.getColor(R.color.colorAccent));
    }
}
