package com.chat.base.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.chat.base.entity.UserInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.google.gson.Gson;

import java.io.File;
import java.util.UUID;

import core.AppHolder;

/**
 * Server addresses the app talks to; set once the node list is known.
 */
public class ChatConfig {
    public static String baseUrl = "";
    /** The API base URL (same value as baseUrl, set with it). */
    public static String apiBaseUrl = "";
    public static String baseWebUrl = "";
    /** Address of the node list fetched at start-up; the system property "chat.nodes.url" overrides it. */
    public static String nodeListUrl = System.getProperty("chat.nodes.url", "https://nodes.example/setting/setting.json");
    /** Base of the web pages (agreements, policies); set with the API base URL. */
    public static String webBaseUrl = "";
    /** Directory of downloaded message files, ending with "/". */
    public static String fileDir = appDir("wkFile");
    /** Same directory as fileDir (voice files are kept under it as channelType/channelID/clientMsgNO.amr). */
    public static String messageFileDir = fileDir;
    /** Directory of saved images. */
    public static String imageDir = appDir("wkImages");
    /** Directory of compressed images before upload. */
    public static String cachePath = appDir("wkCache");

    private static String appDir(String name) {
        Context context = AppHolder.instance.getContext();
        File root = context == null ? new File(System.getProperty("java.io.tmpdir")) : context.getFilesDir();
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    private static SharedPreferences prefs() {
        return AppHolder.instance.getContext().getSharedPreferences("wk_user_config", Context.MODE_PRIVATE);
    }

    public static String getUid() {
        return UserConfig.getUid();
    }

    public static void setUid(String uid) {
        UserConfig.setUid(uid);
    }

    public static String getToken() {
        return UserConfig.getToken();
    }

    public static void setToken(String token) {
        UserConfig.setToken(token);
    }

    public static String getImToken() {
        return prefs().getString("im_token", "");
    }

    public static void setImToken(String imToken) {
        prefs().edit().putString("im_token", imToken).apply();
    }

    /** The saved account of the signed-in user; an empty one (name "") when none is saved. */
    public static UserInfoEntity getUserInfo() {
        String json = prefs().getString("user_info", "");
        UserInfoEntity info = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfoEntity.class);
        if (info == null) info = new UserInfoEntity();
        if (info.name == null) info.name = "";
        return info;
    }

    public static void saveUserInfo(UserInfoEntity info) {
        prefs().edit().putString("user_info", info == null ? "" : new Gson().toJson(info)).apply();
    }

    /**
     * Sets the server the app talks to: a plain host name becomes https://host/v1/ (the API) and
     * https://host/web/ (the web pages); a full URL is taken as the API base.
     */
    public static void setBaseUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        String api = url.startsWith("http://") || url.startsWith("https://") ? url : "https://" + url + "/v1/";
        if (!api.endsWith("/")) api = api + "/";
        baseUrl = api;
        apiBaseUrl = api;
        ApiConfig.baseUrl = api;
        Uri uri = Uri.parse(api);
        webBaseUrl = uri.getScheme() + "://" + uri.getAuthority() + "/web/";
        baseWebUrl = webBaseUrl;
    }

    /** Switches to another line (node): same as setBaseUrl. */
    public static void updateBaseUrl(String url) {
        setBaseUrl(url);
    }

    /** Last app config the server sent (an empty one before the first fetch). */
    public static WKAPPConfig getAppConfig() {
        WKAPPConfig config = AppConfigStore.get();
        return config == null ? new WKAPPConfig() : config;
    }

    /** A server path as a full URL (absolute URLs are kept). */
    /** Stored soft-keyboard height in px, 0 when not measured yet. */
    public static int getKeyboardHeight() {
        return prefs().getInt("keyboardHeight", 0);
    }

    /** Stores the measured soft-keyboard height in px. */
    public static void setKeyboardHeight(int height) {
        prefs().edit().putInt("keyboardHeight", height).apply();
    }

    /** This install's device uuid, made once and stored. */
    public static String getDeviceUuid() {
        SharedPreferences p = prefs();
        String uuid = p.getString("device_uuid", "");
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            p.edit().putString("device_uuid", uuid).apply();
        }
        return uuid;
    }

    /** Device id sent at login (the device uuid). */
    public static String getDeviceId() {
        return getDeviceUuid();
    }

    /** Salt mixed into the chat password digest: the logged-in uid. */
    public static String getSalt() {
        return getUid();
    }

    public static String getFullUrl(String path) {
        return UrlConfig.getShowUrl(path);
    }

    /** Full URL of a stored file path (same as getFullUrl). */
    public static String getFileUrl(String path) {
        return getFullUrl(path);
    }

    /** Full URL of a stored file path (same as getFullUrl). */
    public static String resolveUrl(String path) {
        return getFullUrl(path);
    }

    /** Full URL of a stored image path (same as getFullUrl). */
    public static String resolveImageUrl(String path) {
        return getFullUrl(path);
    }

    /** Full URL of a stored file path (same as getFullUrl). */
    public static String getShowUrl(String path) {
        return getFullUrl(path);
    }

    /** The logged-in user's uid. */
    public static String getCurrentUid() {
        return getUid();
    }

    /** Same as getFullUrl. */
    public static String resolvePath(String path) {
        return UrlConfig.getShowUrl(path);
    }

    /** Avatar URL of a user. */
    public static String getUserAvatarUrl(String uid) {
        return baseUrl + "users/" + uid + "/avatar";
    }

    /** Avatar URL of a user (same as getUserAvatarUrl). */
    public static String getAvatarUrl(String uid) {
        return getUserAvatarUrl(uid);
    }

    /** Uid of the signed-in user. */
    public static String getLoginUid() {
        return UserConfig.getUid();
    }
}
