package callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.base.entity.PopupMenuItem;
import com.chat.imgeditor.IMGEditActivity;
import com.chat.richeditor.ui.EditActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.search.AddFriendsActivity;
import com.chat.uikit.setting.MsgNoticesSetActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.chat.video.PlayVideoActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import java.util.HashMap;
import java.util.List;

import api.ChatService;
import api.ModelHolder;
import app.chatui.ChatForwardHelper;
import app.core.AppContextHolder;
import chatchoose.ChooseChatProvider;
import chatresult.OnChatChosenListener;
import chatmodel.ActionItem;
import chatmodel.ChatMessage;
import chatmodel.ContentRecord;
import choose.ChatContextMenuActionExecutor;
import chatmodel.EditImageRequest;
import chatmodel.ListCallbackHolder;
import chatmodel.PredicateItem;
import chatmodel.TargetCallback;
import chatmodel.ToolbarItem;
import chatops.ChatOpener;
import chatui.ChatLauncher;
import com.lorvevan.wukongim.entity.WKChannelType;
import endpoint.ChatListener;
import java.util.Collections;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;

/**
 * Endpoints of the core chat UI and of the video, rich-text and group-manager modules, registered
 * by the application at start, one per kind:
 * 2 "group_avatar_view" / 3 "group_manager_view" / 4 "group_manager" (user detail): no extra views
 * or rows in this build (null);
 * 7 "msg_config14", 12 "msg_config5", 17 "msg_config1", 19 "msg_config2": default message settings (null);
 * 8 "show_rich_edit": opens the rich-text editor for the chat (a ChatActivity) it is given;
 * 9 "chat_show_bubble": true for rich-text messages (type 14), whose cell draws its bubble;
 * 10 "rich_text" (long-press menu): no extra entry (null);
 * 13 "wk_chat_tool_bar_album" (video): same as the core album entry, asks the album permission;
 * 14 "play_video": plays a video message (WKMsg) full screen;
 * 16 "edit_img": opens the image editor for a local image path (or an EditImageRequest);
 * 18 "tab_menus_start_chat" / 20 "tab_menus_add_friends": tab "+" popup entries;
 * 21 "chat_show_chat_view": opens the chat of a ChatMessage;
 * 22 "chat_withdraw_msg": asks the server to revoke a sent message (WKMsg);
 * 23 "str_delete_msg": deletes messages (WKMsg or list) here and for the user on the server;
 * 24 "chat_show_choose_chat": opens the chat chooser, the request's callback gets the chosen chats;
 * 25 "wk_scan": a scanned "userInfo" code opens that user's detail, a "group" code that group's chat;
 * 26 "choose_contacts": opens the contacts chooser, the holder's callback gets the chosen contacts;
 * 27 "exit_login": logs out (ChatForwardHelper.logout; an Integer param is the home tab index);
 * 28 "personal_center_new_msg_notice": entry that opens the new-message notices settings;
 * 29 "show_user_detail_activity": opens the detail screen of a uid;
 * 30 "show_edit_msg_view": puts an own text message's text into its chat's input for editing.
 */
public final class EndpointCallbacks implements ChatListener {
    public static final int RICH_TEXT_TYPE = 14;

    /** The contacts-chooser request waiting for its result (kind 26). */
    public static volatile ListCallbackHolder pendingContacts;

    public final int kind;

    public EndpointCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 9:
                if (param instanceof Integer) return (Integer) param == RICH_TEXT_TYPE;
                if (param instanceof WKMsg) return ((WKMsg) param).type == RICH_TEXT_TYPE;
                return Boolean.FALSE;
            case 8:
                if (param instanceof ChatActivity) EditActivity.open((ChatActivity) param, ((ChatActivity) param).getChannel());
                return null;
            case 13:
                return new ToolbarItem("wk_chat_toolbar_album", R.mipmap.icon_func_album, -1, null,
                        (TargetCallback) ChatForwardHelper::requestAlbumPermission);
            case 14:
                playVideo(param);
                return null;
            case 16:
                editImage(param);
                return null;
            case 18:
                return new PopupMenuItem(context().getString(R.string.start_group_chat), com.chat.rtc.R.mipmap.msg_message,
                        () -> open(null, ChooseContactsActivity.class, null));
            case 20:
                return new PopupMenuItem(context().getString(R.string.add_friends), com.chat.rtc.R.mipmap.menu_scan,
                        () -> open(null, AddFriendsActivity.class, null));
            case 21:
                showChat(param);
                return null;
            case 22:
                withdraw(param);
                return null;
            case 23:
                delete(param);
                return null;
            case 24:
                chooseChat(param);
                return null;
            case 25:
                return new PredicateItem(this::scanUserInfo);
            case 26:
                if (param instanceof ListCallbackHolder) pendingContacts = (ListCallbackHolder) param;
                open(null, ChooseContactsActivity.class, null);
                return null;
            case 27:
                ChatForwardHelper.logout(param instanceof Integer ? (Integer) param : 0);
                return null;
            case 28:
                return new ActionItem(R.mipmap.popup_fixed_alert3, context().getString(R.string.new_msg_notice),
                        "new_msg_notice", () -> open(null, MsgNoticesSetActivity.class, null));
            case 29:
                if (param instanceof String && !TextUtils.isEmpty((String) param)) {
                    open(null, UserDetailActivity.class, (String) param);
                }
                return null;
            case 30:
                if (param instanceof ChatContextMenuActionExecutor.EditRequest) {
                    ChatContextMenuActionExecutor.EditRequest edit = (ChatContextMenuActionExecutor.EditRequest) param;
                    if (edit.chat instanceof ChatActivity) ((ChatActivity) edit.chat).showEditMsg(edit.msg, edit.text);
                }
                return null;
            default:
                return null;
        }
    }

    private static Context context() {
        return AppContextHolder.instance.getContext();
    }

    private static void open(Object from, Class<?> screen, String uid) {
        Context context = from instanceof Context ? (Context) from : context();
        Intent intent = new Intent(context, screen);
        if (uid != null) intent.putExtra("uid", uid);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void playVideo(Object param) {
        if (!(param instanceof WKMsg) || !(((WKMsg) param).baseContentMsgModel instanceof WKVideoContent)) return;
        WKMsg msg = (WKMsg) param;
        WKVideoContent content = (WKVideoContent) msg.baseContentMsgModel;
        Context context = context();
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("clientMsgNo", msg.clientMsgNO);
        intent.putExtra("url", TextUtils.isEmpty(content.localPath) ? ChatConfig.getShowUrl(content.url) : content.localPath);
        intent.putExtra("coverImg", content.coverLocalPath);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void editImage(Object param) {
        String path = param instanceof EditImageRequest ? ((EditImageRequest) param).path
                : param instanceof String ? (String) param : null;
        if (TextUtils.isEmpty(path)) return;
        Context context = context();
        Intent intent = new Intent(context, IMGEditActivity.class);
        intent.putExtra("path", path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void showChat(Object param) {
        if (!(param instanceof ChatMessage)) return;
        ChatMessage message = (ChatMessage) param;
        if (TextUtils.isEmpty(message.channelId)) return;
        Context context = message.channel instanceof Context ? (Context) message.channel : context();
        ChatOpener.openLocked(new ChatLauncher(context, message.channelId, message.channelType, message.seq, false));
    }

    private static void withdraw(Object param) {
        if (!(param instanceof WKMsg)) return;
        WKMsg msg = (WKMsg) param;
        if (TextUtils.isEmpty(msg.messageID)) return;
        JSONObject body = new JSONObject();
        body.put("message_id", msg.messageID);
        body.put("channel_id", msg.channelID);
        body.put("channel_type", msg.channelType);
        body.put("client_msg_no", msg.clientMsgNO);
        ModelHolder.instance.request(WKBaseModel.createService(ChatService.class).revokeMessage(body), new RequestCallback(null, 22));
    }

    private static void delete(Object param) {
        List<?> list = param instanceof List ? (List<?>) param : Collections.singletonList(param);
        JSONArray remote = new JSONArray();
        for (Object item : list) {
            if (!(item instanceof WKMsg)) continue;
            WKMsg msg = (WKMsg) item;
            WKIM.getInstance().getMsgManager().deleteWithClientMsgNO(msg.clientMsgNO);
            if (!TextUtils.isEmpty(msg.messageID)) {
                JSONObject one = new JSONObject();
                one.put("message_id", msg.messageID);
                one.put("channel_id", msg.channelID);
                one.put("channel_type", msg.channelType);
                one.put("message_seq", msg.messageSeq);
                remote.add(one);
            }
        }
        if (!remote.isEmpty()) {
            ModelHolder.instance.request(WKBaseModel.createService(ChatService.class).deleteMessages(remote), new RequestCallback(null, 23));
        }
    }

    private static void chooseChat(Object param) {
        if (param instanceof ContentRecord) {
            ContentRecord record = (ContentRecord) param;
            // A request without a callback of its own has its contents sent to the chosen chats.
            ChooseChatProvider.manager.pendingResult = record.key != null ? record.key
                    : new p_2((OnChatChosenListener) chats -> send(record.contents, chats), 4);
            ChooseChatProvider.manager.msgContentList = record.contents;
        }
        open(null, ChooseChatActivity.class, null);
    }

    private static void send(List<?> contents, List<?> chats) {
        for (Object chat : chats) {
            for (Object content : contents) WKIM.getInstance().getMsgManager().send((WKMessageContent) content, (WKChannel) chat);
        }
    }

    private boolean scanUserInfo(HashMap map) {
        Object type = map.get("type");
        Object data = map.get("data");
        if (type != null && "group".equals(type.toString()) && data instanceof org.json.JSONObject) {
            String groupNo = ((org.json.JSONObject) data).optString("group_no");
            // the server made the scanner a member: its conversation sync brings the group's name and messages
            if (!TextUtils.isEmpty(groupNo)) {
                WKIM.getInstance().getConversationManager().syncConversations();
                ChatOpener.open(new ChatLauncher(context(), groupNo, WKChannelType.GROUP, 0, false));
            }
            return true;
        }
        if (type == null || !"userInfo".equals(type.toString())) return false;
        String uid = data instanceof org.json.JSONObject ? ((org.json.JSONObject) data).optString("uid") : null;
        if (!TextUtils.isEmpty(uid)) open(null, UserDetailActivity.class, uid);
        return true;
    }
}
