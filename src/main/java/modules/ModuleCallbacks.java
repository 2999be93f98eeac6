/*
 * Answers module requests through one ChatListener class whose kind, fixed at construction, picks
 * the behavior in invoke. Most kinds either build a menu, panel or toolbar item whose callback
 * later opens a screen, or act at once and return null. The favorite flow spans two kinds: the
 * menu entry of kind 1, when clicked, packs the message into a map and dispatches it under
 * "favorite_add", which kind 3 receives, sends to the server and reports by toast. Screens start
 * from the caller's Context when one is given, else from the application context. Kinds without a
 * case, such as 10 and 21, return null.
 */
package modules;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;
import com.chat.favorite.ui.FavoriteListActivity;
import com.chat.map.ui.ChooseLocationActivity;
import com.chat.map.ui.MapActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.util.HashMap;
import java.util.Map;

import app.bridge.CompatUtils;
import app.core.AppContextHolder;
import chatmodel.ActionItem;
import chatmodel.CallbackItem;
import chatmodel.ChatMenuHost;
import chatmodel.ContentRecord;
import chatmodel.MessageHandler;
import chatmodel.ToolbarItem;
import endpoint.ChatListener;
import favorite.api.FavoriteApi;
import location.LocationContent;
import manager.ChatManager;

/**
 * Endpoints of the favorite, map, file and push modules, registered by the application at start, one per kind:
 * 1 "favorite_item" (message long-press menu): a "favorite" entry for text and image messages the server stored;
 * 2 "favorite_list" (personal center): entry that opens the favorites list;
 * 3 "favorite_add": saves a favorite {type, unique_key, author_uid, author_name, payload} on the server;
 * 10 "msg_config6" / 21 "msg_config8": location and file messages keep the default message settings (null);
 * 11 "chat_function_chooseLocation": function-panel item that opens the location chooser;
 * 12 / 22 "chat_show_bubble": true for the module's own message type (6 location, 8 file), whose cell draws its bubble;
 * 13 "wk_chat_tool_bar_location": toolbar item that opens the location chooser;
 * 14 "wk_show_location" (also registered for "get_chat_uid_msg"): shows a location message's place on the map;
 * 23 "forward_file": hands a file message's content to the chat chooser ("chat_show_choose_chat");
 * 24 "show_open_notification_dialog": asks to open the notification settings when notifications are off;
 * 25 "push_update_device_badge": sets the launcher badge to the given unread count.
 */
public final class ModuleCallbacks implements ChatListener {
    /**
     * These are message type numbers compared by isType; the kind numbers in invoke are separate
     * values.
     */
    public static final int LOCATION_TYPE = 6;
    public static final int FILE_TYPE = 8;

    /**
     * Never changes after construction, so an instance always answers the same way.
     */
    public final int kind;

    public ModuleCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param) {
        // The meaning of param depends on the kind: a WKMsg for 1, the info map for 3, a type
        // number or message for 12 and 22, a location or message for 14, an Activity for 24 and an
        // Integer count for 25. A param of the wrong type makes the acting cases do nothing and
        // makes 12 and 22 answer false.
        switch (kind) {
            case 1:
                return favoriteMenu(param);
            case 2:
                // The entry opens the favorites list with no caller context, so open falls back to
                // the application context and adds the new-task flag.
                return new ActionItem(R.mipmap.msg_fave, context().getString(R.string.show_collections), "favorite",
                        () -> open(null, FavoriteListActivity.class));
            case 3:
                addFavorite(param);
                return null;
            case 11:
                // When tapped, the panel item passes whatever target it is given to
                // chooseLocation, so an Activity target can receive the chosen location.
                return new CallbackItem(R.mipmap.icon_func_location, context().getString(R.string.str_location),
                        target -> chooseLocation(target));
            case 12:
                return isType(param, LOCATION_TYPE);
            case 22:
                return isType(param, FILE_TYPE);
            case 13:
                return new ToolbarItem("wk_chat_toolbar_location", R.drawable.icon_chat_toolbar_location, -1, null,
                        (chatmodel.TargetCallback) target -> chooseLocation(target));
            case 14:
                showLocation(param);
                return null;
            case 23:
                forwardFile(param);
                return null;
            case 24:
                showNotificationDialog(param);
                return null;
            case 25:
                // A non-Integer param, null included, leaves the badge unchanged.
                if (param instanceof Integer) {
                    CompatUtils.setBadgeNumber((Application) context().getApplicationContext(), (Integer) param);
                }
                return null;
            default:
                return null;
        }
    }

    private static Context context() {
        return AppContextHolder.instance.getContext();
    }

    private static void open(Object from, Class<?> screen) {
        Context context = from instanceof Context ? (Context) from : context();
        Intent intent = new Intent(context, screen);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK or Android
        // throws; an Activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The chat gets the chosen location back as the screen's result. */
    private static void chooseLocation(Object from) {
        // Only an Activity caller receives the chosen location, through onActivityResult with
        // ChooseLocationActivity.REQUEST_CODE; any other caller just opens the chooser and gets no
        // result.
        if (from instanceof Activity) {
            ((Activity) from).startActivityForResult(new Intent((Activity) from, ChooseLocationActivity.class), ChooseLocationActivity.REQUEST_CODE);
        } else {
            open(from, ChooseLocationActivity.class);
        }
    }

    /**
     * Accepts either a bare type number or a message; e.g. kind 12 with param 6, or with a WKMsg
     * of type 6, gives true, and a String gives false.
     */
    private static Boolean isType(Object param, int type) {
        if (param instanceof Integer) return (Integer) param == type;
        if (param instanceof WKMsg) return ((WKMsg) param).type == type;
        return Boolean.FALSE;
    }

    /** Only text (1) and image (2) messages with a server id can be saved. */
    private static Object favoriteMenu(Object param) {
        // Returning null means the message gets no menu entry.
        if (!(param instanceof WKMsg)) return null;
        WKMsg msg = (WKMsg) param;
        if ((msg.type != 1 && msg.type != 2) || TextUtils.isEmpty(msg.messageID)) return null;
        // The handler runs on click, not now, and uses the message and host it is called with,
        // dispatching their info map to the kind 3 endpoint.
        MessageHandler handler = (message, host) -> ChatManager.instance.dispatch(favoriteInfo(message, host), "favorite_add");
        ChatMenuHost item = new ChatMenuHost(R.mipmap.msg_fave, context().getString(R.string.favorite_check), handler);
        item.key = "favorite_item";
        return item;
    }

    private static Map<String, Object> favoriteInfo(WKMsg msg, Object host) {
        Map<String, Object> info = new HashMap<>();
        info.put("type", msg.type);
        // Falls back to the client number when the server id is empty, so a message passed without
        // a server id still gets a key.
        info.put("unique_key", TextUtils.isEmpty(msg.messageID) ? msg.clientMsgNO : msg.messageID);
        if (msg.getFrom() != null) {
            info.put("author_uid", msg.getFrom().channelID);
            info.put("author_name", msg.getFrom().channelName);
        }
        JSONObject payload = new JSONObject();
        WKMessageContent content = msg.baseContentMsgModel;
        // Text content is saved as {"content": text}; any other content is serialized to JSON with
        // fastjson and its top-level fields copied into the payload; null content leaves the
        // payload empty.
        if (content instanceof WKTextContent) {
            payload.put("content", ((WKTextContent) content).content);
        } else if (content != null) {
            payload.putAll(JSONObject.parseObject(JSONObject.toJSONString(content)));
        }
        info.put("payload", payload);
        // The host travels under "activity" only so addFavorite can toast on that screen;
        // addFavorite leaves it out of the request.
        info.put("activity", host);
        return info;
    }

    private static void addFavorite(Object param) {
        if (!(param instanceof Map)) return;
        Map<?, ?> info = (Map<?, ?>) param;
        Object activity = info.get("activity");
        JSONObject body = new JSONObject();
        // For a map built by favoriteInfo, the body holds type, unique_key, payload and, when the
        // sender is known, author_uid and author_name.
        for (Map.Entry<?, ?> entry : info.entrySet()) {
            if (!"activity".equals(entry.getKey())) body.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        new WKBaseModel().request(WKBaseModel.createService(FavoriteApi.class).addFavorite(body),
                new WKBaseModel.IRequestResultListener<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse result) {
                        // A response whose status is not 200 still arrives here, so its server
                        // message is shown instead of the success text.
                        toast(activity, result.status == 200 ? context().getString(R.string.favorite_added) : result.msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(activity, msg);
                    }
                });
    }

    private static void toast(Object activity, String text) {
        // Empty text, such as a failure without a message, shows nothing.
        if (TextUtils.isEmpty(text)) return;
        // Falls back to the application context when the stored host is not a Context.
        Context context = activity instanceof Context ? (Context) activity : context();
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    private static void showLocation(Object param) {
        LocationContent location = null;
        if (param instanceof LocationContent) {
            location = (LocationContent) param;
        } else if (param instanceof WKMsg && ((WKMsg) param).baseContentMsgModel instanceof LocationContent) {
            location = (LocationContent) ((WKMsg) param).baseContentMsgModel;
        }
        // Nothing happens unless param is a LocationContent or a message carrying one; the map
        // screen always starts from the application context, hence the new-task flag below.
        if (location == null) return;
        Context context = context();
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("lat", location.latitude);
        intent.putExtra("lng", location.longitude);
        intent.putExtra("title", location.title);
        intent.putExtra("name", location.address);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void forwardFile(Object param) {
        WKMessageContent content = null;
        if (param instanceof WKMsg) content = ((WKMsg) param).baseContentMsgModel;
        else if (param instanceof WKMessageContent) content = (WKMessageContent) param;
        // Accepts a message or its bare content; the content is wrapped in a ContentRecord with a
        // null first argument and dispatched to the chat chooser.
        if (content == null) return;
        ChatManager.instance.dispatch(new ContentRecord(null, content), "chat_show_choose_chat");
    }

    private static void showNotificationDialog(Object param) {
        if (!(param instanceof Activity)) return;
        Activity activity = (Activity) param;
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Shows nothing when the notification service is unavailable or notifications are already
        // on.
        if (manager == null || manager.areNotificationsEnabled()) return;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.open_notification_tips)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Opens the notification settings page of this app, identified by the
                    // activity's package name.
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    activity.startActivity(intent);
                })
                .show();
    }
}
