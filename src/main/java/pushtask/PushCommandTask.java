/*
 * Handles one incoming push command on the client. The integer type fixed at construction picks
 * the handling: setting or removing tags and aliases, binding a token, withdrawing a shown
 * notification, clearing the cache, storing dispatch settings, passing through messages and
 * arrived notifications, and acting on notification clicks. Each branch casts the command to the
 * class it expects and updates state held by the PushClientManager singleton or by SettingsHolder
 * settings. It sends reports through PushClientManager.report and hands the app-facing callback to
 * TaskExecutor or its handler. Withdrawals, messages and notifications must first pass
 * verifySignature, which checks an RSA signature only when the push service reports that checking
 * is enabled.
 */
package pushtask;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.app.j_2;
import androidx.core.view.r1_2;

import com.google.android.gms.cast.i0;
import com.google.android.gms.measurement.internal.a3_2;
import com.vivo.push.sdk.BasePushMessageReceiver;

import app.proxy.RunnableTask;
import common.StringHelper;

import app.media3.CoroutineUtils;

import io.ktor.client.plugins.s_2;

import push.command.DispatchCommand;
import push.command.MessageArriveCommand;
import push.command.OnBindCommand;
import pushcommand.OnDownloadCommand;
import push.command.OnListTagCommand;
import push.command.OnMessageCommand;
import pushcommand.OnNotificationClickCommand;
import push.command.OnNotifyArrivedCommand;
import push.command.OnPublishCommand;
import push.command.OnReceiveCommand;
import push.command.OnSetTagsCommand;
import pushcommand.OnUndoMessageCommand;
import pushcommand.ReportCommand;

import pushconfig.PushSwitch;

import pushcore.BaseTask;
import pushcore.PushClientManager;
import pushcore.PushProvider;
import pushcore.TaskExecutor;

import pushmodel.MessageData;
import pushmodel.MessagePack;

import app.misc2.CommonUtils;
import pushutil.ContextHelper;
import pushutil.NotificationHelper;
import pushutil.PushLogger;
import pushutil.PushSettings;
import pushutil.SecurityUtils;
import pushutil.SettingsHolder;

import java.security.PublicKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor passes the command to BaseTask and records taskType. execute casts its argument
 * according to taskType, so a non-null command of a class other than the one that branch expects
 * fails with a ClassCastException.
 */
public final class PushCommandTask extends BaseTask {

    public BasePushMessageReceiver receiver;
    /**
     * Selects the branch in execute. Values 0 to 11 each have their own case, and every other
     * value, including negatives, falls to the publish handling in default.
     */
    public final int taskType;

    public PushCommandTask(r1_2 command, int type) {
        super(command);
        this.taskType = type;
    }

    // Copies every non-null key of the map into the intent's string extras.
    public static void copyExtras(Intent intent, Map map) {
        // A null map leaves the intent untouched, and entries with a null key are skipped. Each
        // value is cast to String, so a non-string value throws ClassCastException, while a null
        // value is stored as a null string extra. Both click paths that start an activity call
        // this, so the notification's params reach the launched screen.
        if (map != null && map.entrySet() != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry != null && entry.getKey() != null) {
                    intent.putExtra((String) entry.getKey(), (String) entry.getValue());
                }
            }
        }
    }

    @Override
    public final void execute(r1_2 command) {
        // Exactly one case runs per call, and each ends with return. The cases share no local
        // state; they communicate only through the manager and settings singletons and the tasks
        // they post.
        switch (this.taskType) {
            // Reply to a set request. content lists entries that succeeded and errorMsgs those
            // that failed. Each entry is prefixed "ali/" for an alias or "tag/" for a tag, and
            // entries with neither prefix are dropped.
            case 0: {
                OnSetTagsCommand setCommand = (OnSetTagsCommand) command;
                List content = setCommand.content;
                List errorMsgs = setCommand.errorMsgs;
                ArrayList<String> tags = new ArrayList<>();
                ArrayList<String> aliases = new ArrayList<>();
                ArrayList<String> failedTags = new ArrayList<>();
                ArrayList<String> failedAliases = new ArrayList<>();
                int statusCode = setCommand.statusCode;
                String reqId = setCommand.reqId;
                if (content != null) {
                    // For example, content ["tag/news", "ali/u1", "x"] yields tags ["news"] and
                    // aliases ["u1"], and "x" is ignored. Aliases are tested first, so an entry is
                    // never put in both lists.
                    for (String item : (List<String>) content) {
                        if (item.startsWith("ali/")) {
                            // replace strips every occurrence of the prefix, not just the leading
                            // one: "ali/x/ali/" becomes "x/".
                            aliases.add(item.replace("ali/", ""));
                            continue;
                        }
                        if (item.startsWith("tag/")) {
                            tags.add(item.replace("tag/", ""));
                        }
                    }
                }
                if (errorMsgs != null) {
                    for (String item : (List<String>) errorMsgs) {
                        if (item.startsWith("ali/")) {
                            failedAliases.add(item.replace("ali/", ""));
                            continue;
                        }
                        if (item.startsWith("tag/")) {
                            failedTags.add(item.replace("tag/", ""));
                        }
                    }
                }
                // The tag callback is posted whenever there is any tag outcome, success or
                // failure. The cache is only written when at least one tag succeeded; a reply that
                // carries only failures leaves APP_TAGS unchanged.
                if (tags.size() > 0 || failedTags.size() > 0) {
                    if (tags.size() > 0) {
                        PushClientManager manager = PushClientManager.getInstance();
                        // Stores each new tag with the time it was added.
                        try {
                            if (tags.size() > 0) {
                                // APP_TAGS holds a JSON object that maps each tag name to the
                                // millisecond time it was stored. A missing or empty value starts
                                // a fresh object, and an existing tag keeps its key but gets the
                                // new time.
                                String saved = manager.cache.getString("APP_TAGS", null);
                                JSONObject json;
                                if (TextUtils.isEmpty(saved)) {
                                    json = new JSONObject();
                                } else {
                                    json = new JSONObject(saved);
                                }
                                for (String tag : tags) {
                                    json.put(tag, System.currentTimeMillis());
                                }
                                String updated = json.toString();
                                // If serialisation yields null or an empty string, the key is
                                // removed rather than stored empty.
                                if (TextUtils.isEmpty(updated)) {
                                    manager.cache.remove("APP_TAGS");
                                } else {
                                    manager.cache.putString("APP_TAGS", updated);
                                }
                            }
                        } catch (JSONException e) {
                            // Stored text that is not valid JSON throws while being parsed. The
                            // whole tag record is then dropped, so the next call starts from an
                            // empty object.
                            e.printStackTrace();
                            manager.cache.remove("APP_TAGS");
                        }
                    }
                    // The request id from the reply is recorded on the shared manager before the
                    // callback is posted. When a reply has both tag and alias outcomes, the alias
                    // branch below sets the same id a second time.
                    PushClientManager.getInstance().setReqId(setCommand.reqId);
                    PushLogger.info("PushClientManager", "notifyStatusChanged token is null");
                    // TagStatusTask receives the status code, the succeeded and failed lists and
                    // the request id. The last argument is 0 for this tag call and 1 for the alias
                    // call below.
                    TaskExecutor.post(new TagStatusTask(this, statusCode, tags, failedTags, reqId, 0));
                }
                if (aliases.size() > 0 || failedAliases.size() > 0) {
                    if (aliases.size() > 0) {
                        PushClientManager manager = PushClientManager.getInstance();
                        // Only the first alias is kept: with aliases ["a", "b"], the manager's
                        // alias field and APP_ALIAS both become "a". The field and the cache are
                        // written together so that they agree.
                        String alias = manager.alias = aliases.get(0);
                        manager.cache.putString("APP_ALIAS", alias);
                    }
                    PushClientManager.getInstance().setReqId(setCommand.reqId);
                    PushLogger.info("PushClientManager", "notifyStatusChanged token is null");
                    TaskExecutor.post(new TagStatusTask(this, statusCode, aliases, failedAliases, reqId, 1));
                }
                return;
            }
            case 1: {
                OnReceiveCommand receiveCommand = (OnBindCommand) command;
                // The request id is recorded on the manager. The command is then posted to an a3_2
                // task together with this task and the argument 19, with no other checks.
                PushClientManager.getInstance().setReqId(receiveCommand.reqId);
                PushLogger.info("PushClientManager", "notifyApp token is null");
                TaskExecutor.post(new a3_2(this, receiveCommand, 19));
                return;
            }
            case 2: {
                OnUndoMessageCommand undoCommand = (OnUndoMessageCommand) command;
                Context appContext = this.context;
                PublicKey key = SecurityUtils.getPublicKey(appContext);
                long msgId = undoCommand.msgId;
                // The signature covers the decimal text of msgId. A msgId of -1 passes null
                // content, which fails verification whenever checking is enabled.
                if (!verifySignature(key, msgId != -1L ? String.valueOf(msgId) : null, undoCommand.signature)) {
                    PushLogger.info("OnUndoMsgTask", " vertify msg is error ");
                    // A failed check sends a report with code 1021 that carries the messageID and,
                    // when one is found, the remoteAppId. Cases 9 and 10 build the same report
                    // shape. On this path nothing is cancelled.
                    ReportCommand report = new ReportCommand(1021L);
                    HashMap params = new HashMap<>();
                    params.put("messageID", String.valueOf(undoCommand.messageId));
                    String remoteAppId = SecurityUtils.getRemoteAppId(appContext, appContext.getPackageName());
                    if (!TextUtils.isEmpty(remoteAppId)) {
                        params.put("remoteAppId", remoteAppId);
                    }
                    report.params = params;
                    PushClientManager.getInstance().report(report);
                } else {
                    long undoId = undoCommand.msgId;
                    PushSettings settings = SettingsHolder.getInstance();
                    // Id of the notification currently shown, cached or read from preferences.
                    Long shownId = (Long) settings.longCache.get("com.vivo.push.notify_key");
                    long currentId;
                    if (shownId != null) {
                        currentId = shownId;
                    } else {
                        // On a cache miss the preferences are loaded and read. A stored -1 means
                        // nothing is saved and is not cached, so later calls read preferences
                        // again until a real id is saved.
                        settings.load();
                        if (settings.prefs != null) {
                            shownId = settings.prefs.getLong("com.vivo.push.notify_key", -1L);
                            if (!shownId.equals(-1L)) {
                                settings.longCache.put("com.vivo.push.notify_key", shownId);
                            }
                        }
                        // shownId is non-null here whenever prefs could be loaded, so the -1
                        // fallback applies only when prefs is null.
                        currentId = shownId != null ? shownId : -1L;
                    }
                    boolean undone = false;
                    // The undo applies only when the ids match. A stored 42 with undo 42 cancels;
                    // a stored 42 with undo 7 only logs and shows the mismatch.
                    if (currentId == undoId) {
                        PushLogger.info("NotifyManager", "undo showed message ".concat(String.valueOf(undoId)));
                        PushLogger.showInfo(appContext,
                                "\u56de\u6536\u5df2\u5c55\u793a\u7684\u901a\u77e5\uff1a ".concat(String.valueOf(undoId)));
                        NotificationHelper.init(appContext);
                        NotificationManager notificationManager = NotificationHelper.notificationManager;
                        if (notificationManager != null) {
                            // The cancel uses the fixed notification id 20000000, not the message
                            // id. undone becomes true only when a NotificationManager is
                            // available.
                            notificationManager.cancel(20000000);
                            undone = true;
                        }
                    } else {
                        PushLogger.info("NotifyManager",
                                StringHelper.wrap(currentId, "current showing message id ", " not match ").append(undoId)
                                .toString());
                        PushLogger.showInfo(appContext,
                                "\u4e0e\u5df2\u5c55\u793a\u7684\u901a\u77e5" + currentId
                                + "\u4e0e\u5f85\u56de\u6536\u7684\u901a\u77e5" + undoId + "\u4e0d\u5339\u914d");
                    }
                    PushLogger.info("OnUndoMsgTask", "undo message " + undoCommand.msgId + ", " + undone);
                    // A successful undo is passed to s_2.b with the message id and 1031. A failure
                    // is only logged and shown on screen.
                    if (undone) {
                        PushLogger.showDebug(appContext,
                                "\u56de\u6536client\u901a\u77e5\u6210\u529f, \u4e0a\u62a5\u57cb\u70b9 1031, messageId = "
                                + undoCommand.msgId);
                        s_2.b(appContext, undoCommand.msgId, 1031L);
                    } else {
                        PushLogger.info("OnUndoMsgTask", "undo message fail\uff0cmessageId = " + undoCommand.msgId);
                        PushLogger.showError(appContext,
                                "\u56de\u6536client\u901a\u77e5\u5931\u8d25\uff0cmessageId = " + undoCommand.msgId);
                    }
                }
                return;
            }
            case 3: {
                OnBindCommand bindCommand = (OnBindCommand) command;
                String token = bindCommand.clientToken;
                PushClientManager.getInstance().setReqId(bindCommand.reqId);
                PushLogger.info("PushClientManager", "notifyApp token is null");
                // The token is stored only when the reply carries no request id and a non-empty
                // token. A reply with a request id leaves the saved token as it was. The i0 task
                // is posted in every case with the token as received, which may be empty.
                if (TextUtils.isEmpty(bindCommand.reqId) && !TextUtils.isEmpty(token)) {
                    PushClientManager manager = PushClientManager.getInstance();
                    manager.token = token;
                    manager.cache.putString("APP_TOKEN", token);
                }
                TaskExecutor.post(new i0(this, token, bindCommand));
                return;
            }
            case 4: {
                Context appContext = this.context;
                PushLogger.info("OnClearCacheTask", "delete push info " + appContext.getPackageName());
                // Every entry in this app's push cache preferences file is cleared and committed.
                // Values already held in memory by PushClientManager, such as token or alias
                // fields, are not touched by this case.
                SharedPreferences.Editor editor = ContextHelper.get(appContext).context
                        .getSharedPreferences("com.vivo.push.cache", Context.MODE_PRIVATE).edit();
                if (editor != null) {
                    editor.clear();
                    PushSettings.commit(editor);
                }
                PushLogger.info("SpCache", "system cache is cleared");
                PushLogger.info("SystemCache", "sp cache is cleared");
                return;
            }
            case 5: {
                // Reply to a remove request. Parsing works as in case 0, but successful tags are
                // deleted from APP_TAGS and RemoveTagStatusTask is posted instead of
                // TagStatusTask, again with 0 for tags and 1 for aliases.
                OnSetTagsCommand setCommand = (OnSetTagsCommand) command;
                List content = setCommand.content;
                List errorMsgs = setCommand.errorMsgs;
                ArrayList<String> tags = new ArrayList<>();
                ArrayList<String> aliases = new ArrayList<>();
                ArrayList<String> failedTags = new ArrayList<>();
                ArrayList<String> failedAliases = new ArrayList<>();
                int statusCode = setCommand.statusCode;
                String reqId = setCommand.reqId;
                if (content != null) {
                    for (String item : (List<String>) content) {
                        if (item.startsWith("ali/")) {
                            aliases.add(item.replace("ali/", ""));
                            continue;
                        }
                        if (item.startsWith("tag/")) {
                            tags.add(item.replace("tag/", ""));
                        }
                    }
                }
                if (errorMsgs != null) {
                    for (String item : (List<String>) errorMsgs) {
                        if (item.startsWith("ali/")) {
                            failedAliases.add(item.replace("ali/", ""));
                            continue;
                        }
                        if (item.startsWith("tag/")) {
                            failedTags.add(item.replace("tag/", ""));
                        }
                    }
                }
                if (tags.size() > 0 || failedTags.size() > 0) {
                    if (tags.size() > 0) {
                        PushClientManager manager = PushClientManager.getInstance();
                        // Drops the removed tags from the stored tag set.
                        try {
                            if (tags.size() > 0) {
                                String saved = manager.cache.getString("APP_TAGS", null);
                                JSONObject json;
                                if (TextUtils.isEmpty(saved)) {
                                    json = new JSONObject();
                                } else {
                                    json = new JSONObject(saved);
                                }
                                for (String tag : tags) {
                                    // JSONObject.remove on a tag that is not stored does nothing,
                                    // so removing unknown tags leaves the record intact.
                                    json.remove(tag);
                                }
                                String updated = json.toString();
                                if (TextUtils.isEmpty(updated)) {
                                    manager.cache.remove("APP_TAGS");
                                } else {
                                    manager.cache.putString("APP_TAGS", updated);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            manager.cache.remove("APP_TAGS");
                        }
                    }
                    PushClientManager.getInstance().setReqId(setCommand.reqId);
                    PushLogger.info("PushClientManager", "notifyStatusChanged token is null");
                    TaskExecutor.post(new RemoveTagStatusTask(this, statusCode, tags, failedTags, reqId, 0));
                }
                if (aliases.size() > 0 || failedAliases.size() > 0) {
                    if (aliases.size() > 0) {
                        PushClientManager manager = PushClientManager.getInstance();
                        // The stored alias is cleared only if it is among the removed aliases.
                        // Removing "b" while the alias is "a" leaves both the field and APP_ALIAS
                        // in place. When the field is null, contains is false unless the reply
                        // carried a null alias.
                        if (aliases.contains(manager.alias)) {
                            manager.alias = null;
                            manager.cache.remove("APP_ALIAS");
                        }
                    }
                    PushClientManager.getInstance().setReqId(setCommand.reqId);
                    PushLogger.info("PushClientManager", "notifyStatusChanged token is null");
                    TaskExecutor.post(new RemoveTagStatusTask(this, statusCode, aliases, failedAliases, reqId, 1));
                }
                return;
            }
            case 6: {
                DispatchCommand dispatchCommand = (DispatchCommand) command;
                int environment = dispatchCommand.environment;
                int area = dispatchCommand.area;
                PushSettings settings = SettingsHolder.getInstance();
                // The environment is written to the in-memory int cache before prefs are loaded.
                // The new value is therefore served from the cache even when prefs cannot be
                // loaded and nothing is persisted.
                settings.intCache.put("key_dispatch_environment", environment);
                settings.load();
                if (settings.prefs != null) {
                    SharedPreferences.Editor editor = settings.prefs.edit();
                    editor.putInt("key_dispatch_environment", environment);
                    PushSettings.commit(editor);
                }
                PushSettings areaSettings = SettingsHolder.getInstance();
                // The area is stored in the same way as the environment, with its own editor and
                // commit.
                areaSettings.intCache.put("key_dispatch_area", area);
                areaSettings.load();
                if (areaSettings.prefs != null) {
                    SharedPreferences.Editor editor = areaSettings.prefs.edit();
                    editor.putInt("key_dispatch_area", area);
                    PushSettings.commit(editor);
                }
                return;
            }
            case 7: {
                // The tag list reply is forwarded unchanged to an a3_2 task with the argument 20.
                OnListTagCommand listTagCommand = (OnListTagCommand) command;
                TaskExecutor.post(new a3_2(this, listTagCommand, 20));
                return;
            }
            case 8: {
                OnDownloadCommand downloadCommand = (OnDownloadCommand) command;
                // The download reply is forwarded unchanged to an a3_2 task with the argument 21.
                TaskExecutor.post(new a3_2(this, downloadCommand, 21));
                return;
            }
            case 9: {
                OnMessageCommand messageCommand = (OnMessageCommand) command;
                // The arrival report is sent before the push switch or the signature is checked.
                // It therefore goes out even for messages that are rejected below.
                MessageArriveCommand arrived = new MessageArriveCommand(String.valueOf(messageCommand.notifyId));
                PushClientManager.getInstance().report(arrived);
                Context appContext = this.context;
                // With push disabled, the message is dropped and a report with code 1020 is sent
                // instead of a signature check.
                if (!PushSwitch.getInstance(appContext).isEnablePush()) {
                    PushLogger.info("OnMessageTask", "command  " + command + " is ignore by disable push ");
                    ReportCommand report = new ReportCommand(1020L);
                    HashMap params = new HashMap<>();
                    params.put("messageID", String.valueOf(messageCommand.notifyId));
                    String remoteAppId = SecurityUtils.getRemoteAppId(appContext, appContext.getPackageName());
                    if (!TextUtils.isEmpty(remoteAppId)) {
                        params.put("remoteAppId", remoteAppId);
                    }
                    report.params = params;
                    PushClientManager.getInstance().report(report);
                } else {
                    PublicKey key = SecurityUtils.getPublicKey(appContext);
                    j_2 message = messageCommand.message;
                    // The signed content is the value returned by message.b(), or null when there
                    // is no message. Null content fails whenever checking is enabled.
                    if (!verifySignature(key, message == null ? null : message.b(), messageCommand.securityContent)) {
                        ReportCommand report = new ReportCommand(1021L);
                        HashMap params = new HashMap<>();
                        params.put("messageID", String.valueOf(messageCommand.notifyId));
                        String remoteAppId = SecurityUtils.getRemoteAppId(appContext, appContext.getPackageName());
                        if (!TextUtils.isEmpty(remoteAppId)) {
                            params.put("remoteAppId", remoteAppId);
                        }
                        report.params = params;
                        PushClientManager.getInstance().report(report);
                    } else {
                        j_2 verifiedMessage = messageCommand.message;
                        if (verifiedMessage != null) {
                            PushLogger.info("OnMessageTask", "tragetType is " + verifiedMessage.b + " ; target is "
                                    + (String) verifiedMessage.c);
                            // A verified message goes to a RunnableTask with the argument 28. A
                            // verified command without a message only logs a warning.
                            TaskExecutor.post(new RunnableTask(this, verifiedMessage, 28));
                        } else {
                            PushLogger.warn("OnMessageTask", " message is null");
                        }
                    }
                }
                return;
            }
            case 10: {
                Context appContext = this.context;
                // A null command only logs. Otherwise the checks run in this order: receive
                // permission, arrival report, push switch, signature, then display.
                if (command == null) {
                    PushLogger.warn("OnNotificationArrivedTask", "command is null");
                } else {
                    boolean enablePush = PushSwitch.getInstance(appContext).isEnablePush();
                    OnNotifyArrivedCommand arrivedCommand = (OnNotifyArrivedCommand) command;
                    // If the app lacks the receive permission, only a report with code 2101 is
                    // sent. No arrival report follows and nothing is shown.
                    if (!CoroutineUtils.hasPermission(appContext, appContext.getPackageName(),
                            "com.vivo.pushservice.action.RECEIVE")) {
                        ReportCommand report = new ReportCommand(2101L);
                        HashMap params = new HashMap<>();
                        params.put("messageID", String.valueOf(arrivedCommand.notifyId));
                        String remoteAppId = SecurityUtils.getRemoteAppId(appContext, appContext.getPackageName());
                        if (!TextUtils.isEmpty(remoteAppId)) {
                            params.put("remoteAppId", remoteAppId);
                        }
                        report.params = params;
                        PushClientManager.getInstance().report(report);
                    } else {
                        MessageArriveCommand arrived = new MessageArriveCommand(
                                String.valueOf(arrivedCommand.notifyId));
                        PushClientManager.getInstance().report(arrived);
                        PushLogger.info("OnNotificationArrivedTask",
                                "PushMessageReceiver " + appContext.getPackageName() + " isEnablePush :" + enablePush);
                        if (!enablePush) {
                            ReportCommand report = new ReportCommand(1020L);
                            HashMap params = new HashMap<>();
                            params.put("messageID", String.valueOf(arrivedCommand.notifyId));
                            String remoteAppId = SecurityUtils.getRemoteAppId(appContext,
                                    appContext.getPackageName());
                            if (!TextUtils.isEmpty(remoteAppId)) {
                                params.put("remoteAppId", remoteAppId);
                            }
                            report.params = params;
                            PushClientManager.getInstance().report(report);
                        } else {
                            PublicKey key = SecurityUtils.getPublicKey(appContext);
                            String signedContent;
                            // The signature covers notificationJson when it is non-empty.
                            // Otherwise the notification object is serialised with
                            // CommonUtils.messageToJson, and a missing notification gives null
                            // content, which fails verification when checking is enabled.
                            if (TextUtils.isEmpty(arrivedCommand.notificationJson)) {
                                message.MessageData notification = arrivedCommand.notification;
                                signedContent = notification == null ? null : CommonUtils.messageToJson(notification);
                            } else {
                                signedContent = arrivedCommand.notificationJson;
                            }
                            if (!verifySignature(key, signedContent, arrivedCommand.securityContent)) {
                                ReportCommand report = new ReportCommand(1021L);
                                HashMap params = new HashMap<>();
                                params.put("messageID", String.valueOf(arrivedCommand.notifyId));
                                String remoteAppId = SecurityUtils.getRemoteAppId(appContext,
                                        appContext.getPackageName());
                                if (!TextUtils.isEmpty(remoteAppId)) {
                                    params.put("remoteAppId", remoteAppId);
                                }
                                report.params = params;
                                PushClientManager.getInstance().report(report);
                            } else {
                                MessageData notification = arrivedCommand.notification;
                                if (notification != null) {
                                    PushLogger.info("OnNotificationArrivedTask",
                                            "tragetType is " + notification.targetType + " ; target is "
                                            + notification.target);
                                    // The display task goes straight to TaskExecutor.handler
                                    // rather than through TaskExecutor.post. If that handler is
                                    // null, nothing is posted.
                                    i0 task = new i0(this, notification, arrivedCommand, 16, false);
                                    Handler handler = TaskExecutor.handler;
                                    if (handler != null) {
                                        handler.post(task);
                                    }
                                } else {
                                    PushLogger.warn("OnNotificationArrivedTask", "notify is null");
                                    PushLogger.showError(appContext,
                                            "\u901a\u77e5\u5185\u5bb9\u4e3a\u7a7a\uff0c" + arrivedCommand.notifyId);
                                    // A verified command that has no notification is passed to
                                    // s_2.b with its notify id and 1027.
                                    s_2.b(appContext, arrivedCommand.notifyId, 1027L);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 11: {
                Context appContext = this.context;
                OnNotificationClickCommand clickCommand = (OnNotificationClickCommand) command;
                MessagePack notification = clickCommand.notification;
                // A null notification only logs. Otherwise the message is copied into a
                // MessageData and acted on only when the command's package equals this app's
                // package; a click for any other package is just logged.
                if (notification == null) {
                    PushLogger.info("OnNotificationClickTask", "current notification item is null");
                } else {
                    MessageData data = CommonUtils.copyMessage(notification);
                    String packageName = clickCommand.packageName;
                    boolean isMatch = appContext.getPackageName().equals(packageName);
                    if (isMatch) {
                        // The notification under the fixed id 20000000 is cancelled before the
                        // click is reported.
                        NotificationHelper.init(appContext);
                        NotificationManager notificationManager = NotificationHelper.notificationManager;
                        if (notificationManager != null) {
                            notificationManager.cancel(20000000);
                        }
                    }
                    if (isMatch) {
                        // The click report with code 1030 carries type "2", the message id, this
                        // package as platform, and the remote app id when one is found.
                        ReportCommand report = new ReportCommand(1030L);
                        HashMap params = new HashMap<>();
                        params.put("type", "2");
                        params.put("messageID", String.valueOf(clickCommand.messageId));
                        params.put("platform", appContext.getPackageName());
                        String remoteAppId = SecurityUtils.getRemoteAppId(appContext, appContext.getPackageName());
                        if (!TextUtils.isEmpty(remoteAppId)) {
                            params.put("remoteAppId", remoteAppId);
                        }
                        report.params = params;
                        PushClientManager.getInstance().report(report);
                        PushLogger.info("OnNotificationClickTask",
                                "notification is clicked by skip type[" + data.skipType + "]");
                        int skipType = data.skipType;
                        // skipType chooses the action. 1 starts a thread that runs a3_2 with the
                        // params, 2 opens an http or https URL, 3 only posts the app callback, and
                        // 4 launches an intent URI inside this app. Any other value logs a warning
                        // and posts no callback.
                        if (skipType != 1) {
                            if (skipType != 2) {
                                if (skipType != 3) {
                                    if (skipType != 4) {
                                        PushLogger.warn("OnNotificationClickTask",
                                                "illegitmacy skip type error : " + data.skipType);
                                    } else {
                                        String skipContent = data.skipContent;
                                        try {
                                            // parseUri with flag 1 reads an intent-scheme URI. A
                                            // malformed URI throws and is caught below, after
                                            // which the app callback is still posted.
                                            Intent intent = Intent.parseUri(skipContent, 1);
                                            String intentPackage = intent.getPackage();
                                            // Launch is refused, with no app callback, when the
                                            // intent names another package either directly or
                                            // through its component. An empty or absent package
                                            // passes this check.
                                            if (!TextUtils.isEmpty(intentPackage)
                                                    && !appContext.getPackageName().equals(intentPackage)) {
                                                PushLogger.warn("OnNotificationClickTask",
                                                        "open activity error : local pkgName is "
                                                        + appContext.getPackageName() + "; but remote pkgName is "
                                                        + intent.getPackage());
                                                return;
                                            }
                                            String componentPackage;
                                            if (intent.getComponent() == null) {
                                                componentPackage = null;
                                            } else {
                                                componentPackage = intent.getComponent().getPackageName();
                                            }
                                            if (!TextUtils.isEmpty(componentPackage)
                                                    && !appContext.getPackageName().equals(componentPackage)) {
                                                PushLogger.warn("OnNotificationClickTask",
                                                        "open activity component error : local pkgName is "
                                                        + appContext.getPackageName() + "; but remote pkgName is "
                                                        + intent.getPackage());
                                                return;
                                            }
                                            // Clearing the selector and pinning the package keep
                                            // resolution inside this app. FLAG_ACTIVITY_NEW_TASK
                                            // lets startActivity run from a context that is not an
                                            // activity.
                                            intent.setSelector(null);
                                            intent.setPackage(appContext.getPackageName());
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            copyExtras(intent, data.params);
                                            ActivityInfo info = intent.resolveActivityInfo(
                                                    appContext.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
                                            // An activity that resolves but is not exported is not
                                            // started, and no callback is posted. If nothing
                                            // resolves, info is null, startActivity is still
                                            // tried, and its failure lands in the catch.
                                            if (info != null && !info.exported) {
                                                PushLogger.warn("OnNotificationClickTask",
                                                        "activity is not exported : " + info.toString());
                                                return;
                                            }
                                            appContext.startActivity(intent);
                                        } catch (Exception e) {
                                            PushLogger.error("OnNotificationClickTask",
                                                    "open activity error : ".concat(String.valueOf(skipContent)), e);
                                        }
                                        RunnableTask task = new RunnableTask(this, data, 29);
                                        Handler handler = TaskExecutor.handler;
                                        if (handler != null) {
                                            handler.post(task);
                                        }
                                    }
                                } else {
                                    RunnableTask task = new RunnableTask(this, data, 29);
                                    Handler handler = TaskExecutor.handler;
                                    if (handler != null) {
                                        handler.post(task);
                                    }
                                }
                            } else {
                                String skipContent = data.skipContent;
                                if (!skipContent.startsWith("http://") && !skipContent.startsWith("https://")) {
                                    PushLogger.warn("OnNotificationClickTask", "url not legal");
                                } else {
                                    Uri uri = Uri.parse(skipContent);
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    copyExtras(intent, data.params);
                                    try {
                                        appContext.startActivity(intent);
                                    } catch (Exception e) {
                                        PushLogger.warn("OnNotificationClickTask",
                                                "startActivity error : ".concat(String.valueOf(uri)));
                                    }
                                }
                                RunnableTask task = new RunnableTask(this, data, 29);
                                Handler handler = TaskExecutor.handler;
                                if (handler != null) {
                                    handler.post(task);
                                }
                            }
                        } else {
                            // For type 1 the params go to an a3_2 task on a new thread with the
                            // argument 22. The app callback is then posted as for types 2 to 4.
                            HashMap extras = data.params;
                            new Thread(new a3_2(appContext, 22, extras, false)).start();
                            RunnableTask task = new RunnableTask(this, data, 29);
                            Handler handler = TaskExecutor.handler;
                            if (handler != null) {
                                handler.post(task);
                            }
                        }
                    } else {
                        PushLogger.warn("OnNotificationClickTask",
                                "notify is " + data + " ; isMatch is " + isMatch);
                    }
                }
                return;
            }
            default: {
                // Every taskType outside 0 to 11 treats the command as a publish reply and
                // forwards it to an a3_2 task with the argument 23.
                OnPublishCommand publishCommand = (OnPublishCommand) command;
                TaskExecutor.post(new a3_2(this, publishCommand, 23));
                return;
            }
        }
    }

    /**
     * Returns true without checking when signature checking is not supported. Otherwise it needs a
     * key, non-empty content and a non-empty Base64 signature that verifies with MD5withRSA over
     * the UTF-8 bytes of the content; every failure or exception returns false.
     */
    public final boolean verifySignature(PublicKey key, String content, String signature) {
        PushClientManager manager = PushClientManager.getInstance();
        boolean supported;
        if (manager.context == null) {
            PushLogger.info("PushClientManager", "support:context is null");
            supported = false;
        } else {
            // The support answer is cached in manager.supported after the first lookup, so the
            // provider is queried only while that field is null. A skipped, failed or empty query
            // caches false as well.
            if (manager.supported == null) {
                boolean permitted = false;
                // A push version below 1230 skips the query, and false is cached.
                if (manager.getPushVersion() >= 1230L) {
                    Context managerContext = manager.context;
                    Cursor cursor = null;
                    // Asks the push service whether signature checking is enabled for this app version.
                    try {
                        if (managerContext == null) {
                            PushLogger.warn("Utility", "context is null");
                        } else {
                            String packageName = managerContext.getPackageName();
                            int versionCode = managerContext.getPackageManager()
                                    .getPackageInfo(packageName, 0).versionCode;
                            ContentResolver contentResolver = managerContext.getContentResolver();
                            // The query filters on the fixed pushVersion "323", this package and
                            // its installed versionCode. Support is bit 0 of the permission column
                            // of the first row: a permission of 3 means supported, and 2 means
                            // not.
                            String[] selectionArgs = new String[] {"323", packageName, String.valueOf(versionCode)};
                            cursor = contentResolver.query(PushProvider.CONTENT_URI, null,
                                    "pushVersion = ? and appPkgName = ? and appCode = ? ", selectionArgs, null);
                            if (cursor == null) {
                                PushLogger.warn("Utility", "cursor is null");
                            } else if (cursor.moveToFirst()
                                    && (cursor.getInt(cursor.getColumnIndex("permission")) & 1) != 0) {
                                permitted = true;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, such as a package that cannot be found, leaves permitted
                        // false. The finally block still closes the cursor.
                        PushLogger.error("Utility", "isSupport", e);
                    } finally {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Exception e) {
                                PushLogger.error("Utility", "close", e);
                            }
                        }
                    }
                }
                // When manager.context is null this branch is never reached and manager.supported
                // stays null, so support is looked up again on the next call.
                manager.supported = permitted;
            }
            supported = manager.supported;
        }
        // When checking is unsupported, every content is accepted, including null, so callers
        // proceed as if it had been verified.
        if (!supported) {
            PushLogger.info("OnVerifyCallBackCommand", "vertify is not support , vertify is ignore");
            return true;
        }
        if (key == null) {
            PushLogger.info("OnVerifyCallBackCommand", "vertify key is null");
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            PushLogger.info("OnVerifyCallBackCommand", "contentTag is null");
            return false;
        }
        if (!TextUtils.isEmpty(signature)) {
            try {
                PushLogger.info("OnVerifyCallBackCommand", content.hashCode() + " = " + signature);
                byte[] contentBytes = content.getBytes("UTF-8");
                // The signature is decoded with NO_WRAP. Malformed Base64 throws
                // IllegalArgumentException, which the catch below turns into false.
                byte[] signatureBytes = Base64.decode(signature, Base64.NO_WRAP);
                Signature verifier = Signature.getInstance("MD5withRSA");
                verifier.initVerify(key);
                verifier.update(contentBytes);
                if (verifier.verify(signatureBytes)) {
                    PushLogger.info("OnVerifyCallBackCommand", "vertify id is success");
                    return true;
                }
                // On a mismatch the source content is both logged and shown on screen before false
                // is returned.
                PushLogger.info("OnVerifyCallBackCommand", "vertify fail srcDigest is ".concat(content));
                PushLogger.showError(this.context, "vertify fail srcDigest is ".concat(content));
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                PushLogger.info("OnVerifyCallBackCommand", "vertify exception");
                return false;
            }
        }
        // A present key and content with a null or empty signature fail.
        PushLogger.info("OnVerifyCallBackCommand", "vertify id is null");
        return false;
    }
}
