/*
 * Sets up the chat client when the process starts and picks the server node it talks to. onCreate
 * fills the context holders, sets up the node data store and, only in the main process, launches
 * onCreateFlow on a background coroutine. The companion's setupModules registers content classes,
 * message renderers, named endpoints and menu entries with ChatManager, the IM and
 * RevokeTextBuilder.pool, and also creates the notification channels and starts Firebase.
 * handleNodeLines, firstOrCoverInstall, findAAvailableNode and findTheFastestSuccessfulNode choose
 * a base URL by checking connectivity, the stored app version and the last node used. They report
 * a Pair of NetErrorType and success, and write NetworkConfig.mSocketInfo, which the IM's address
 * listener in setupModules later reads.
 */
package com.lorvevan.tsdd.demo

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils

import androidx.lifecycle.g0_2
import androidx.multidex.MultiDexApplication

import com.alibaba.fastjson.JSON
import com.chat.base.base.WKBaseModel
import com.chat.base.config.ChatConfig
import com.chat.base.config.GlobalConfig
import com.chat.base.utils.AppUtils
import com.chat.base.utils.Defaults
import com.chat.base.utils.MultiTypeProvider
import com.chat.rtc.WKUIRTCApplication
import com.chat.uikit.chat.msgmodel.WKCardContent
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent
import com.chat.uikit.enity.SensitiveWords
import com.funny.chat.R
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.xiaomi.mipush.sdk.q_2
import com.xiaomi.push.m1_2
import com.lorvevan.wukongim.WKIM

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Objects

import kotlin.system.exitProcess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.k0_2
import androidx.camera.core.impl.k0_2 as UploadStep
import chat.upload.UploadModel
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener
import com.lorvevan.wukongim.msgmodel.WKImageContent
import com.lorvevan.wukongim.msgmodel.WKVideoContent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import org.webrtc.PeerConnection

import advanced.AdvancedCallbacks
import chat.ui.click.SharedHolder
import appconfig.NetworkConfig
import appcore.ActivityTracker
import appcore.ActivityTrackerHolder
import appref.ContextHolder
import appcontext.AppContextHolder
import app.core.AppContextHolder as CoreContextHolder
import com.chat.base.utils.ViewUtils
import lifecycle.AppContextHolder as TrackerHolder
import callbacks.EndpointCallbacks
import app.chatui.ChatMenuHandler
import chat.ops.TaskDispatcher
import chatui.ChatUiCallbacks
import app.chatui.DefaultForwardState
import chatview.AdvancedContent
import chatview.ChatListView
import cmd.AdvancedCmdListener
import app.common.EventHolder
import app.common.GsonHolder
import app.conference.DispatchingHandler
import constants.Constants
import file.FileContent
import lifecycle.LifecycleHelper
import app.serial.DeserializerHolder
import location.LocationContent
import app.callback.UserInfoStore
import manager.ChatManager
import app.misc.Task
import modules.ModuleCallbacks
import app.chat.message.ImageMsgProvider
import msgprovider.ReactionSticker
import app.chat.message.RevokeTextBuilder
import chat.msg.view.MessageItemProvider
import chat.msg.view.VoiceMsgHolder
import app.nav.CheckNetMenuItem
import app.proxy.ArgUtils
import app.push.init.PushClientHolder
import app.push.init.PushInitTask
import richtext.RichTextContent
import app.scan.ScanMenuEntry
import app.scan.ScanRefHolder
import security.AppCallbacks
import security.SecurityHolder
import sensitive.SensitiveSync
import sensitive.SensitiveWordsHolder
import sensitive.SensitiveWordsService
import app.push.PushHelperHolder
import sticker.StickerCallbacks
import stickerkit.EmojiStickerContent
import stickerkit.StickerProvider
import stickerkit.VectorStickerContent
import stickerkit.VectorStickerProvider
import stickermsg.StickerContent
import stickerview.StickerViewProvider
import app.chat.menu.DispatchRunnable
import theme.PaintHolder
import chat.ops.SharedInstances
import app.chat.ui.EmojiKeyHandler
import tools.utils.helper.data.NetworkNode
import tools.utils.helper.datastore.DataStoreUtils
import tools.utils.helper.datastore.NetworkNodeStore
import tools.utils.helper.datastore.NodeValueFlow
import tools.utils.helper.network.NodesFetcher
import tools.utils.helper.network.SpeedTester

/**
 * The node-selection functions need state that onCreate sets: the context field,
 * DataStoreUtils.applicationContext and NetworkNodeStore. Calling them before onCreate has run
 * fails.
 */
class ChatApplication : MultiDexApplication() {

    var enabled = true
    var retryCount = 0
    var initialized = false

    /**
     * Assigned to this as the first step of onCreate. Every node-selection function reads it for
     * the package manager, the connectivity check or the data store, so any call made before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var context: ChatApplication

    /**
     * Created with this application when the object is constructed, but it only starts receiving
     * events once onCreate adds it to EventHolder.oneShot near the end.
     */
    val lifecycleObserver = AppStateObserver(this)

    companion object {
        // Held weakly, so the companion keeps no strong path to the application. It stays null
        // until onCreate sets it, right after the context field.
        var instanceRef: WeakReference<ChatApplication>? = null
        val sharedLock = g0_2()

        /**
         * Initialize all shared application modules/components
         */
        fun setupModules(application: ChatApplication) {
            // The tracker is set up with the package name and application before the first
            // getModule lookup. The sticker, video, rich, map, advanced, favorite, file, label and
            // groupManager blocks are each gated on
            // ActivityTracker.isModuleEnabled(tracker.getModule(name)), so a disabled module gets
            // none of its content classes, renderers, endpoints or menus registered. The push, QR,
            // login and core chat registrations below have no such gate.
            val tracker = ActivityTrackerHolder.instance
            // Initialize context
            tracker.init(application.packageName, application)
            // Apply the saved theme
            PaintHolder.applyTheme(GlobalConfig.getInstance().prefs.getString("wk_theme_pref", "default"))

            val stickerModule = PushHelperHolder.pushHelper

            ChatManager.instance.registerMenu(
                "stickers",
                "wk_db_menus",
                0,
                AppCallbacks(19),
            )

            // login_menus gets four entries in this function, each with an empty id and 0: this
            // one, AppCallbacks(11), PushInitTask(fcmHelper, 0) and ChatUiCallbacks(2).
            ChatManager.instance.registerMenu(
                "",
                "login_menus",
                0,
                StickerCallbacks(stickerModule, 1)
            )

            // 表情模块
            if (ActivityTracker.isModuleEnabled(tracker.getModule("sticker"))) {
                val provider = RevokeTextBuilder.pool
                // getExternalFilesDir returns null when shared storage is not available.
                // Objects.requireNonNull then throws NullPointerException, and none of the
                // registrations after this point run. Each of the two paths built here ends with
                // the "/" passed to ArgUtils.concat.
                val dir = tracker.appContext().getExternalFilesDir("stickerCache")
                val stickerCachePath = ArgUtils.concat(Objects.requireNonNull(dir)!!.absolutePath, "/")
                q_2.m(stickerCachePath)
                val dir1 = tracker.appContext().getExternalFilesDir("wkStickers")
                val stickerPath = ArgUtils.concat(Objects.requireNonNull(dir1)!!.absolutePath, "/")
                // The same stickerModule object is passed to the StickerCallbacks and
                // StickerViewProvider registered below, so it holds this path by the time those
                // are built.
                stickerModule.d = stickerPath
                q_2.m(stickerPath)
                // DispatchRunnable is given the cache path on a new, unpooled thread. Its work
                // runs alongside the remaining registrations and does not block this function.
                Thread(DispatchRunnable(stickerCachePath, 15)).start()
                // The three sticker content classes are made known to the IM message manager.
                // Their renderers are registered a few lines below under the type numbers 3, 13
                // and 12.
                WKIM.getInstance().getMsgManager().registerContentMsg(
                    StickerContent::class.java
                )
                WKIM.getInstance().getMsgManager().registerContentMsg(
                    EmojiStickerContent::class.java
                )
                WKIM.getInstance().getMsgManager().registerContentMsg(
                    VectorStickerContent::class.java
                )
                ChatManager.instance.register(
                    "msg_config12",
                    AppCallbacks(20)
                )
                ChatManager.instance.register(
                    "msg_config13",
                    AppCallbacks(21)
                )
                ChatManager.instance.register(
                    "msg_config3",
                    AppCallbacks(22)
                )
                // Every block in this function reads RevokeTextBuilder.pool and registers into
                // what it returns. Each registerProvider call pairs a message type number with a
                // renderer instance.
                provider.registerProvider(3, StickerProvider())
                provider.registerProvider(13, ChatListView(2))
                provider.registerProvider(12, VectorStickerProvider())
                ChatManager.instance.register(
                    "is_register_sticker",
                    AppCallbacks(23)
                )
                ChatManager.instance.registerMenu(
                    "",
                    "wk_chat_popup_item",
                    29,
                    MultiTypeProvider(28)
                )
                ChatManager.instance.registerMenu(
                    "",
                    "wk_chat_popup_item",
                    30,
                    Task(28)
                )
                m1_2.c()
                ChatManager.instance.register(
                    "get_sticker_view",
                    StickerViewProvider(stickerModule)
                )
                ChatManager.instance.register(
                    "text_to_emoji_sticker",
                    AppCallbacks(24)
                )
                // 输入键盘初始化
                ChatManager.instance.register(
                    "initInputPanel",
                    StickerCallbacks(
                        stickerModule,
                        2
                    )
                )
                ChatManager.instance.register(
                    "hide_search_chat_edit_view",
                    StickerCallbacks(
                        stickerModule,
                        3
                    )
                )
                ChatManager.instance.register(
                    "search_chat_edit_content",
                    StickerCallbacks(
                        stickerModule,
                        0
                    )
                )
            }

            // Register Video Module Endpoints
            if (ActivityTracker.isModuleEnabled(tracker.getModule("video"))) {
                // 视频模块
                val provider = RevokeTextBuilder.pool
                // The video block registers its renderer under type number 5. Its ScanMenuEntry
                // instances receive the application object itself, not a weak reference.
                provider.registerProvider(5, ChatListView(18))
                ChatManager.instance.register(
                    "msg_config5",
                    EndpointCallbacks(12)
                )
                ChatManager.instance.registerMenu(
                    "chat_function_recording",
                    "chat_function",
                    99,
                    ScanMenuEntry(application, 13)
                )
                ChatManager.instance.register(
                    "video_recording",
                    ScanMenuEntry(application, 14)
                )
                ChatManager.instance.registerMenu(
                    "wk_chat_tool_bar_album",
                    "wk_chat_tool_bar",
                    98,
                    EndpointCallbacks(13)
                )
                ChatManager.instance.register(
                    "play_video",
                    EndpointCallbacks(14)
                )
                // 聊天搜索视频
                ChatManager.instance.registerMenu(
                    "str_search_chat_video",
                    "str_search_chat_content",
                    95,
                    ScanMenuEntry(application, 15)
                )
                ChatManager.instance.register(
                    "is_register_video",
                    AppCallbacks(23)
                )
                ChatManager.instance.register(
                    "videoCompress",
                    EmojiKeyHandler()
                )
            }
            // Register Rich Text Module Endpoints
            if (ActivityTracker.isModuleEnabled(tracker.getModule("rich"))) {
                // RichTextContent is registered with the IM before its renderer is registered
                // under type number 14 and before the rich-edit endpoints.
                WKIM.getInstance().getMsgManager().registerContentMsg(
                    RichTextContent::class.java
                )
                val provider = RevokeTextBuilder.pool
                provider.registerProvider(14, ChatListView(9))
                ChatManager.instance.register(
                    "msg_config14",
                    EndpointCallbacks(7)
                )
                ChatManager.instance.register(
                    "show_rich_edit",
                    EndpointCallbacks(8)
                )
                ChatManager.instance.register(
                    "show_edit_msg_view",
                    EndpointCallbacks(30)
                )

                ChatManager.instance.registerMenu(
                    "",
                    "chat_show_bubble",
                    0,
                    EndpointCallbacks(9)
                )

                ChatManager.instance.registerMenu(
                    "rich_text",
                    "wk_chat_popup_item",
                    30,
                    EndpointCallbacks(10)
                )
            }
            // Register Map/Location Module Endpoints
            if (ActivityTracker.isModuleEnabled(tracker.getModule("map"))) {
                // The map block adds the LocationContent class, its renderer under type number 6,
                // and endpoints that ModuleCallbacks selects by number.
                WKIM.getInstance().getMsgManager().registerContentMsg(
                    LocationContent::class.java
                )
                val provider = RevokeTextBuilder.pool
                provider.registerProvider(6, ChatListView(1))
                ChatManager.instance.register(
                    "msg_config6",
                    ModuleCallbacks(10)
                )
                ChatManager.instance.registerMenu(
                    "chat_function_chooseLocation",
                    "chat_function",
                    98,
                    ModuleCallbacks(11)
                )

                ChatManager.instance.registerMenu(
                    "",
                    "chat_show_bubble",
                    0,
                    ModuleCallbacks(12)
                )

                ChatManager.instance.registerMenu(
                    "wk_chat_tool_bar_location",
                    "wk_chat_tool_bar",
                    48,
                    ModuleCallbacks(13)
                )

                ChatManager.instance.register(
                    "wk_show_location",
                    ModuleCallbacks(14)
                )
                ChatManager.instance.register(
                    "choose_location",
                    ChatMenuHandler(8)
                )
            }

            // The user info is refreshed only when a user id is stored. TextUtils.isEmpty treats
            // null and "" alike, so both skip the refresh.
            if (!TextUtils.isEmpty(ChatConfig.getUid())) {
                val userInfoStore = UserInfoStore()
                userInfoStore.refresh()
            }
            ChatManager.instance.registerMenu(
                "",
                "login_menus",
                0,
                AppCallbacks(11)
            )
            ChatManager.instance.register(
                "show_customer_service",
                AppCallbacks(12)
            )
            ChatManager.instance.registerMenu(
                "mail_list_customer_service",
                "mail_list",
                70,
                AppCallbacks(13)
            )

            // Register Push Notifications
            val fcmHelper = PushClientHolder.pushClient
            // The push client gets the package name and a weak reference to the application before
            // the two PushInitTask wrappers are registered. wk_logout uses selector 1 and the
            // login_menus entry uses selector 0, and both share this same configured fcmHelper.
            fcmHelper.b = application.packageName
            fcmHelper.a = WeakReference(application)
            ChatManager.instance.register(
                "show_open_notification_dialog",
                ModuleCallbacks(24)
            )

            ChatManager.instance.register(
                "wk_logout",
                PushInitTask(fcmHelper, 1)
            )

            ChatManager.instance.register(
                "push_update_device_badge",
                ModuleCallbacks(25)
            )

            ChatManager.instance.registerMenu(
                "",
                "login_menus",
                0,
                PushInitTask(fcmHelper, 0)
            )

            // "edit_img"
            ChatManager.instance.register(
                "edit_img",
                EndpointCallbacks(16)
            )

            // Register Scanning QR Module Endpoints
            val mainContext = WeakReference(application)
            // The scan holder keeps only a weak reference. ScanMenuEntry objects built below
            // receive the application directly.
            ScanRefHolder.ref.weakRef = mainContext

            // "qrcode"
            ChatManager.instance.register(
                "wk_scan_show",
                ScanMenuEntry(
                    application,
                    0
                )
            )

            ChatManager.instance.registerMenu(
                "tab_menus_scan",
                "tab_menus",
                99,
                ScanMenuEntry(
                    application,
                    1
                )
            )


            ChatManager.instance.register(
                "create_qrcode",
                com.google.firebase.remoteconfig.b_2(15)
            )
            ChatManager.instance.register(
                "parse_qrcode",
                com.google.firebase.remoteconfig.b_2(16)
            )


            // The executor holder is used in two ways: its items list collects the reaction
            // stickers, and the object itself is handed to every AdvancedCallbacks and
            // DispatchingHandler created in the advanced block.
            val executorService = SharedHolder.executor
            val messageListView = RevokeTextBuilder.pool

            // Conditional Feature: Advanced Functions
            if (ActivityTracker.isModuleEnabled(tracker.getModule("advanced"))) {
                // items.add appends, so the eleven reactions enter the list in the order written
                // here, with like first and vomit last. Each reaction pairs a key string with a
                // raw resource.
                executorService.items.add(
                    ReactionSticker(
                        "like",
                        R.raw.like_small
                    )
                )
                executorService.items.add(
                    ReactionSticker(
                        "bad",
                        R.raw.bad_small
                    )
                )
                executorService.items.add(
                    ReactionSticker(
                        "love",
                        R.raw.love_small
                    )
                )
                executorService.items.add(
                    ReactionSticker(
                        "fire",
                        R.raw.fire_small
                    )
                )
                executorService.items.add(
                    ReactionSticker(
                        "celebrate",
                        R.raw.celebrate_small
                    )
                )
                executorService.items.add(
                    ReactionSticker(
                        "happy",
                        R.raw.happy_small
                    )
                )
                executorService.items.add(
                    ReactionSticker(
                        "haha",
                        R.raw.haha_small
                    )
                )
                executorService.items.add(
                    ReactionSticker(
                        "terrified",
                        R.raw.terrified_small
                    )
                )
                executorService.items.add(
                    ReactionSticker(
                        "depressed",
                        R.raw.depressed_small
                    )
                )
                executorService.items.add(
                    ReactionSticker(
                        "shit",
                        R.raw.shit_small
                    )
                )
                executorService.items.add(
                    ReactionSticker(
                        "vomit",
                        R.raw.vomit_small
                    )
                )


                // AdvancedContent is registered with the IM and its renderer goes under type
                // number 20. The command listener below is added under the key
                // "advanced_application".
                WKIM.getInstance().getMsgManager()
                    .registerContentMsg(AdvancedContent::class.java)

                messageListView.registerProvider(20, ChatListView(0))

                // 注册高级功能扩展CMD
                WKIM.getInstance().getCMDManager()
                    .addCmdListener("advanced_application", AdvancedCmdListener(1))

                ChatManager.instance.registerMenu(
                    "advancedModule",
                    "send_message",
                    0,
                    ChatMenuHandler(7)
                )

                ChatManager.instance.register(
                    "open_chat_page",
                    ChatMenuHandler(13)
                )

                ChatManager.instance.register(
                    "stop_screen_shot",
                    AdvancedCallbacks(executorService, 2)
                )
                ChatManager.instance.register(
                    "start_screen_shot",
                    AdvancedCallbacks(executorService, 3)
                )
                ChatManager.instance.register(
                    "msg_remind_view",
                    AdvancedCallbacks(executorService, 4)
                )
                ChatManager.instance.register(
                    "find_msg_view",
                    AdvancedCallbacks(executorService, 5)
                )
                ChatManager.instance.register(
                    "msg_receipt_view",
                    AdvancedCallbacks(executorService, 6)
                )
                // 搜索
                ChatManager.instance.registerMenu(
                    "str_search_chat_img",
                    "str_search_chat_content",
                    96,
                    ChatMenuHandler(14)
                )
                ChatManager.instance.registerMenu(
                    "str_search_chat_for_date",
                    "str_search_chat_content",
                    100,
                    ChatMenuHandler(15)
                )
                ChatManager.instance.registerMenu(
                    "str_search_group_member",
                    "str_search_chat_content",
                    101,
                    ChatMenuHandler(16)
                )
                ChatManager.instance.registerMenu(
                    "message_edit",
                    "wk_chat_popup_item",
                    1,
                    DispatchingHandler(executorService, 21)
                )
                ChatManager.instance.register(
                    "editMsg",
                    AdvancedCallbacks(executorService, 7)
                )

                ChatManager.instance.register(
                    "show_receipt",
                    ChatMenuHandler(21)
                )
                ChatManager.instance.register(
                    "is_show_reaction",
                    ChatMenuHandler(22)
                )
                ChatManager.instance.register(
                    "show_msg_read_detail",
                    ChatMenuHandler(23)
                )
                ChatManager.instance.register(
                    "other_login_view",
                    ChatMenuHandler(24)
                )
                ChatManager.instance.register(
                    "get_wx_token",
                    ChatMenuHandler(25)
                )
                ChatManager.instance.register(
                    "set_chat_bg_view",
                    AdvancedCallbacks(executorService, 8)
                )
                ChatManager.instance.register(
                    "set_chat_bg",
                    AdvancedCallbacks(executorService, 0)
                )
                ChatManager.instance.register(
                    "reaction_sticker",
                    AdvancedCallbacks(executorService, 1)
                )
                ChatManager.instance.register(
                    "stop_reaction_animation",
                    ChatMenuHandler(8)
                )
                ChatManager.instance.register(
                    "wk_msg_reaction",
                    ChatMenuHandler(9)
                )
                ChatManager.instance.register(
                    "refresh_msg_reaction",
                    ChatMenuHandler(10)
                )
                ChatManager.instance.register(
                    "show_msg_reaction",
                    ChatMenuHandler(11)
                )
                ChatManager.instance.register(
                    "read_msg",
                    ChatMenuHandler(12)
                )
            }


            // Conditional Feature: Favorites
            if (ActivityTracker.isModuleEnabled(tracker.getModule("favorite"))) {
                // Reads tracker.appContext(), which is available because the tracker was set up at
                // the top of setupModules.
                Constants.HELPER.contextRef = WeakReference(tracker.appContext())

                ChatManager.instance.registerMenu(
                    "favorite_item",
                    "wk_chat_popup_item",
                    50,
                    ModuleCallbacks(1)
                )
                // 个人页面收藏
                ChatManager.instance.registerMenu(
                    "favorite_list",
                    "personal_center",
                    100,
                    ModuleCallbacks(2)
                )
                ChatManager.instance.register(
                    "favorite_add",
                    ModuleCallbacks(3)
                )
            }
            // end favorite
            // Conditional Feature: Files
            if (ActivityTracker.isModuleEnabled(tracker.getModule("file"))) {

                // The file block adds FileContent, its renderer under type number 8, a
                // chat_show_bubble entry and the forward_file endpoint.
                ChatManager.instance.register(
                    "msg_config8",
                    ModuleCallbacks(21)
                )
                WKIM.getInstance().getMsgManager().registerContentMsg(
                    FileContent::class.java
                )
                val provider = RevokeTextBuilder.pool
                provider.registerProvider(8, ChatListView(8))
                ChatManager.instance.registerMenu(
                    "",
                    "chat_show_bubble",
                    0,
                    ModuleCallbacks(22)
                )
                ChatManager.instance.registerMenu(
                    "chat_function_chooseFile",
                    "chat_function",
                    94,
                    ScanMenuEntry(
                        application,
                        9
                    )
                )
                ChatManager.instance.registerMenu(
                    "search_chat_file",
                    "str_search_chat_content",
                    91,
                    ScanMenuEntry(
                        application,
                        10
                    )
                )

                ChatManager.instance.register(
                    "forward_file",
                    ModuleCallbacks(23)
                )
            }
            // end file
            // Conditional Feature: Labels
            if (ActivityTracker.isModuleEnabled(tracker.getModule("label"))) {
                // Label support registers a mail_list entry plus save and choose endpoints. The
                // endpoints are built with selectors 23 and 24.
                ChatManager.instance.registerMenu(
                    "mail_list_label",
                    "mail_list",
                    80,
                    ScanMenuEntry(
                        application,
                        3
                    )
                )

                ChatManager.instance.register(
                    "save_label",
                    com.google.firebase.remoteconfig.b_2(23)
                )
                ChatManager.instance.register(
                    "choose_label",
                    com.google.firebase.remoteconfig.b_2(24)
                )
            }
            // end label

            // Security module
            SecurityHolder.instance.init()

            if (ActivityTracker.isModuleEnabled(tracker.getModule("groupManager"))) {
                // The group manager block registers its renderer under type number 1009, far
                // outside the small numbers used elsewhere.
                ChatManager.instance.register(
                    "group_avatar_view",
                    EndpointCallbacks(2)
                )
                ChatManager.instance.register(
                    "group_manager_view",
                    EndpointCallbacks(3)
                )
                ChatManager.instance.registerMenu(
                    "group_manager",
                    "wk_user_detail_view",
                    3,
                    EndpointCallbacks(4)
                )
                val provider = RevokeTextBuilder.pool
                provider.registerProvider(1009, ChatListView(19))
            }

            // Initialize IM state manager
            val imManager = DefaultForwardState.defaults
            // The forward-state defaults get the application before initIM is called below. The
            // sync, upload and address listeners are attached between these two steps, so they are
            // already in place when initIM runs.
            imManager.contextRef = WeakReference(application)

            // The IM syncs conversations and channel messages through the menu handler's sync
            // bridges, and takes its server's address from the node's IM socket "host:port".
            val syncBridge = ChatMenuHandler(5)
            WKIM.getInstance().conversationManager.addOnSyncConversationListener(syncBridge)
            WKIM.getInstance().msgManager.addOnSyncChannelMsgListener(syncBridge)
            // an edited message's new text goes to the server through the bridge's onUpload
            WKIM.getInstance().msgManager.addOnUploadMsgExtraListener(syncBridge)
            // a media message's file goes to the file service before the message is sent (the upload step's onPath);
            // a video's cover goes up first, and the message carries its server path (cover) beside the video's (url)
            WKIM.getInstance().msgManager.addOnUploadAttachListener { msg, listener ->
                val content = msg.baseContentMsgModel as WKMediaMessageContent
                // This step carries the message's own listener, so only this step reports back to
                // the IM for the main file.
                val file = UploadStep(content, 0, msg, listener)
                if (content is WKVideoContent && !TextUtils.isEmpty(content.coverLocalPath)) {
                    val cover = WKImageContent(content.coverLocalPath)
                    // For a video with a cover path, the cover is wrapped in a WKImageContent and
                    // uploaded first. Its step's listener is the lambda here, not the message
                    // listener, and the video upload starts only from inside this lambda.
                    UploadModel().uploadChatFile(msg.channelID, msg.channelType, cover.localPath, UploadStep(cover, 0, msg, IUploadAttacResultListener { coverUploaded, _ ->
                        if (!coverUploaded) {
                            // If the cover upload fails, the video content is reported as failed
                            // to the message's listener, and the video itself is never uploaded.
                            listener.onUploadResult(false, content)
                            return@IUploadAttacResultListener
                        }
                        // The cover's server path is copied onto the content before the video
                        // upload starts. It is therefore present when the video's step later
                        // reports to the original listener.
                        content.cover = cover.url
                        UploadModel().uploadChatFile(msg.channelID, msg.channelType, content.localPath, file)
                    }))
                } else UploadModel().uploadChatFile(msg.channelID, msg.channelType, content.localPath, file)
            }
            WKIM.getInstance().connectionManager.addOnGetIpAndPortListener { listener ->
                val address = NetworkConfig.mSocketInfo.split(":")
                if (address.size == 2) TaskDispatcher(listener, 0).onSocketIpAndPort(address[0], address[1])
            }

            // Initialize IM manager after module loads
            imManager.initIM()

            SharedInstances.helper.setup()

            // Register IMKit core content carriers (Cards and Multi-forwards)
            // 注册消息转发 & 名片消息
            WKIM.getInstance().getMsgManager().registerContentMsg(
                WKCardContent::class.java
            )
            WKIM.getInstance().getMsgManager().registerContentMsg(
                WKMultiForwardContent::class.java
            )

            // Build Renderers for basic framework internal messages
            val viewPool = RevokeTextBuilder.pool

            // These core renderers and the endpoints that follow are registered whatever the
            // module flags say, after every optional block has run.
            viewPool.registerProvider(-10, ChatListView(16))
            viewPool.registerProvider(-9, ChatListView(14))
            viewPool.registerProvider(-1, ChatListView(15))
            viewPool.registerProvider(1, MessageItemProvider())
            viewPool.registerProvider(2, ImageMsgProvider())
            viewPool.registerProvider(-12, ChatListView(12))
            viewPool.registerProvider(-13, ChatListView(17))
            viewPool.registerProvider(4, VoiceMsgHolder())
            viewPool.registerProvider(7, ChatListView(11))
            viewPool.registerProvider(11, ChatListView(13))
            viewPool.registerProvider(-6, ChatListView(10))

            ChatManager.instance.register(
                "msg_config1",
                EndpointCallbacks(17)
            )
            ChatManager.instance.register(
                "msg_config2",
                EndpointCallbacks(19)
            )

            ChatManager.instance.register(
                "msg_config7",
                ChatUiCallbacks(1)
            )
            ChatManager.instance.register(
                "msg_config4",
                ChatUiCallbacks(5)
            )
            ChatManager.instance.register(
                "msg_config11",
                ChatUiCallbacks(6)
            )
            ChatManager.instance.registerMenu(
                "uikit_sql",
                "wk_db_menus",
                0,
                ChatUiCallbacks(7)
            )
            ChatManager.instance.register(
                "msg_config4",
                ChatUiCallbacks(8)
            )
            ChatManager.instance.register(
                "msg_config-4",
                ChatUiCallbacks(10)
            )
            ChatManager.instance.registerMenu(
                "",
                "wk_chat_popup_item",
                90,
                ChatUiCallbacks(11)
            )
            ChatManager.instance.registerMenu(
                "personal_center_currency",
                "personal_center",
                2,
                ChatUiCallbacks(12)
            )
            ChatManager.instance.registerMenu(
                "personal_center_new_msg_notice",
                "personal_center",
                800,
                EndpointCallbacks(28)
            )
            ChatManager.instance.registerMenu(
                "mail_list_friends",
                "mail_list",
                100,
                ChatUiCallbacks(9)
            )
            ChatManager.instance.registerMenu(
                "mail_list_groups",
                "mail_list",
                90,
                ChatUiCallbacks(17)
            )
            ChatManager.instance.registerMenu(
                "wk_chat_tool_bar_voice",
                "wk_chat_tool_bar",
                97,
                ChatUiCallbacks(28)
            )
            ChatManager.instance.registerMenu(
                "wk_chat_tool_bar_album",
                "wk_chat_tool_bar",
                99,
                ChatUiCallbacks(29)
            )
            ChatManager.instance.registerMenu(
                "wk_chat_tool_bar_remind",
                "wk_chat_tool_bar",
                96,
                ChatMenuHandler(0)
            )
            ChatManager.instance.registerMenu(
                "wk_chat_tool_bar_more",
                "wk_chat_tool_bar",
                40,
                ChatMenuHandler(1)
            )
            ChatManager.instance.registerMenu(
                "chat_function_chooseImg",
                "chat_function",
                100,
                ChatMenuHandler(2)
            )
            ChatManager.instance.registerMenu(
                "chat_function_chooseCard",
                "chat_function",
                95,
                ChatMenuHandler(3)
            )
            ChatManager.instance.registerMenu(
                "tab_menus_start_chat",
                "tab_menus",
                200,
                EndpointCallbacks(18)
            )
            ChatManager.instance.registerMenu(
                "tab_menus_add_friends",
                "tab_menus",
                99,
                EndpointCallbacks(20)
            )

            ChatManager.instance.register(
                "chat_show_chat_view",
                EndpointCallbacks(21)
            )
            ChatManager.instance.register(
                "chat_withdraw_msg",
                EndpointCallbacks(22)
            )
            ChatManager.instance.register(
                "str_delete_msg",
                EndpointCallbacks(23)
            )
            ChatManager.instance.register(
                "chat_show_choose_chat",
                EndpointCallbacks(24)
            )
            ChatManager.instance.registerMenu(
                "",
                "wk_scan",
                0,
                EndpointCallbacks(25)
            )
            ChatManager.instance.register(
                "choose_contacts",
                EndpointCallbacks(26)
            )
            ChatManager.instance.register(
                "exit_login",
                EndpointCallbacks(27)
            )
            ChatManager.instance.register(
                "show_user_detail_activity",
                EndpointCallbacks(29)
            )

            ChatManager.instance.register(
                "show_tab_main",
                ChatUiCallbacks(0)
            )

            ChatManager.instance.registerMenu(
                "",
                "login_menus",
                0,
                ChatUiCallbacks(2)
            )
            ChatManager.instance.register(
                "syncExtraMsg",
                ChatUiCallbacks(3)
            )
            ChatManager.instance.register(
                "deleteRemoteMsg",
                ChatUiCallbacks(4)
            )

            ChatManager.instance.register(
                "get_chat_uid_msg",
                ModuleCallbacks(14)
            )

            // Initialize sensitive words
            val words = GlobalConfig.getInstance()
                .getString("wk_sensitive_words")

            if (!TextUtils.isEmpty(words)) {
                // The cached JSON is parsed with fastjson into SensitiveWords. When nothing is
                // cached, imManager.sensitiveData keeps whatever value it already had.
                imManager.sensitiveData = JSON.parseObject(
                    words,
                    SensitiveWords::class.java
                )
            }

            val repository = SensitiveWordsHolder.instance
            if (!TextUtils.isEmpty(ChatConfig.getToken())) {
                // The list is fetched only when a login token is stored. The saved version
                // defaults to 0L when none exists, and it is passed to getSensitiveWords.
                val version = GlobalConfig.getInstance().prefs.getLong("wk_sensitive_words_version", 0L)
                repository.request(
                    WKBaseModel.createService(SensitiveWordsService::class.java).getSensitiveWords(version),
                    io.ktor.client.plugins.api.b_2(24)
                )
            }

            val secureSdk = SensitiveSync.instance
            secureSdk.start()

            // syncWords is called on the same repository after SensitiveSync has started, whether
            // or not the token-gated request above was made.
            repository.syncWords()

            ChatManager.instance.registerMenu(
                "",
                "wk_scan",
                0,
                ScanMenuEntry(
                    application,
                    6
                )
            )
            ChatManager.instance.register(
                "chow_reset_login_pwd_view",
                ScanMenuEntry(
                    application,
                    7
                )
            )
            ChatManager.instance.register(
                "show_pc_login_view",
                AppCallbacks(14)
            )
            ChatManager.instance.register(
                "show_web_login_desc",
                AppCallbacks(15)
            )
            ChatManager.instance.register(
                "choose_area_code",
                AppCallbacks(16)
            )

            // 初始化WebRTC
            WKUIRTCApplication.init(
                arrayListOf(
                    PeerConnection.IceServer.builder("turn:xxx:xxx?transport=udp")
                        .setUsername("username")
                        .setPassword("pwd").createIceServer()
                )
            )
            // onCreate assigns the same literal to versionInfo. Whichever assignment runs last is
            // the one in effect.
            ActivityTracker.versionInfo = "1.1.7 20250826_1723"
            ActivityTracker.debugMode = true

            // Requests a network that has internet capability over Wi-Fi or cellular transport.
            // The callback built with the application receives the availability changes for this
            // request.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            application.getSystemService(ConnectivityManager::class.java)!!.requestNetwork(
                request,
                com.bumptech.glide.manager.q_2(
                    application,
                    2
                )
            )

            // This set of activity lifecycle callbacks comes from LifecycleHelper. onCreate
            // registers a separate ActivityLifecycleTracker as well.
            val packageInfo = LifecycleHelper(
                4
            )
            packageInfo.callback = io.ktor.client.plugins.api.b_2(22)
            application.registerActivityLifecycleCallbacks(packageInfo.callbacks)

            // Both channel blocks are guarded by API level 26 (Build.VERSION_CODES.O), where
            // NotificationChannel and createNotificationChannel exist. On older releases no
            // channel is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = application.applicationContext.getString(R.string.new_msg_notification)
                val description =
                    application.applicationContext.getString(R.string.new_msg_notification_desc)
                val channel: NotificationChannel = com.google.android.material.textfield.g.A(name)
                channel.description = description
                kotlin.io.path.g.s(channel)
                channel.setSound(
                    Uri.parse("android.resource://${application.applicationContext.packageName}/2131886111"),
                    Notification.AUDIO_ATTRIBUTES_DEFAULT
                )
                val notificationManager: NotificationManager =
                    application.applicationContext.getSystemService(
                        NotificationManager::class.java
                    )!!
                notificationManager.createNotificationChannel(channel)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = application.applicationContext.getString(R.string.new_rtc_notification)
                val description =
                    application.applicationContext.getString(R.string.new_rtc_notification_desc)
                val channel: NotificationChannel = com.google.android.material.textfield.g.e(name)
                // The vibration pattern set below is read as alternating off and on milliseconds:
                // wait 0, then 100 on, 100 off, 100 on, 100 off, 100 on. That gives three 100 ms
                // pulses.
                channel.description = description

                kotlin.io.path.g.s(channel)
                // 设置通知出现时的震动
                channel.vibrationPattern =
                    longArrayOf(0L, 100L, 100L, 100L, 100L, 100L)

                channel.setSound(
                    Uri.parse("android.resource://${application.applicationContext.packageName}/2131886112"),
                    Notification.AUDIO_ATTRIBUTES_DEFAULT
                )

                val notificationManager: NotificationManager =
                    application.applicationContext.getSystemService(
                        NotificationManager::class.java
                    )!!
                notificationManager.createNotificationChannel(channel)
            }

            ChatManager.instance.register(
                "main_show_home_view",
                ActivityLauncher(application, 0)
            )
            ChatManager.instance.register(
                "show_tab_home",
                ActivityLauncher(application, 1)
            )

            ChatManager.instance.register(
                "play_new_msg_Media",
                com.google.firebase.remoteconfig.b_2(10)
            )

            // Stores the same host string that firstOrCoverInstall probes first and that
            // handleRequestBaseUrl treats as the internal node.
            GlobalConfig.getInstance().putString("INTERNAL_BASE_URL", "gateway.example")

            // Crashlytics collection is switched on here. handleNodeLines switches it off when it
            // finds no connection, so whichever runs later decides the setting.
            FirebaseApp.initializeApp(application)
            FirebaseCrashlytics.getInstance()
                .setCrashlyticsCollectionEnabled(true)
        }


    }

    /**
     * Runs before onCreate, so DeserializerHolder.deserializer.contextRef has not been assigned
     * yet when currentLocale is called. The base configuration's locale is replaced, and a context
     * built from that configuration is attached, so resources looked up through this application
     * use the chosen locale.
     */
    override fun attachBaseContext(base: Context) {
        val local: Locale = DeserializerHolder.deserializer.currentLocale()
        val configuration: Configuration = base.resources.configuration
        configuration.setLocale(local)
        super.attachBaseContext(base.createConfigurationContext(configuration))
    }

    /**
     * Uses the stored node list when there is one. Otherwise it saves nodeListUrl under
     * NODE_BASE_URL, fetches the list from there, and passes the result on. It returns true only
     * when some node answers.
     */
    private suspend fun findAAvailableNode(): Boolean {
        val localNodes = getLocalNodes()
        return if (localNodes.isEmpty()) {
            val url =
                ChatConfig.nodeListUrl
            DataStoreUtils.saveString("NODE_BASE_URL", url)
            val fetched = NodesFetcher.fetchNodes(context, url)
            // The first value of the fetch result is cast to String?. A null result, or a null or
            // empty first value, returns false without probing any node.
            val result = fetched?.first as String?
            if (result.isNullOrEmpty()) {
                false
            } else {
                findTheFastestSuccessfulNode(result.toString())
            }
        } else {
            findTheFastestSuccessfulNode(localNodes)
        }
    }

    /**
     * Decodes the JSON array with Gson, then, on the IO dispatcher, walks it in list order and
     * calls SpeedTester.isUrlAvailable on each node's httpUrl until one succeeds. Nodes whose data
     * is null are skipped without a probe. For example, with A down, B up and C up, it probes A,
     * then B, stops, and returns true using B's addresses. C is never tried.
     */
    private suspend fun findTheFastestSuccessfulNode(result: String): Boolean {
        val type = object : TypeToken<List<NetworkNode>>() {}.type
        val nodes: List<NetworkNode> = GsonHolder.gson.fromJson(result, type)
        val fastestNode = withContext(Dispatchers.IO) {
            nodes.firstOrNull { node ->
                node.data?.let { SpeedTester.isUrlAvailable(it.httpUrl) } == true
            }
        }
        return if (fastestNode == null) {
            false
        } else {
            // The predicate matched only a node whose data was non-null, so this path sets the
            // base URL and the IM socket address from that node before reporting true.
            fastestNode.data?.let {
                // The socket address is written before handleRequestBaseUrl suspends, so the IM
                // address listener sees the new value even while the node-list refetch is still
                // pending.
                NetworkConfig.mSocketInfo = it.tcpUrl
                handleRequestBaseUrl(it.httpUrl)
            }
            true
        }
    }

    /**
     * Probes the internal host first. If it answers, the internal host becomes the base URL. If
     * not, it falls back to any reachable node. Both success paths save the app version, so the
     * next handleNodeLines run takes the version-match path. A failure saves nothing, so the next
     * run repeats this check.
     */
    private suspend fun firstOrCoverInstall(): Serializable {
        val isUrlAvailable =
            withContext(Dispatchers.IO) { SpeedTester.isUrlAvailable("gateway.example") }
        return if (!isUrlAvailable) {
            val findFastestNode = findAAvailableNode()
            if (!findFastestNode) {
                Pair(NetErrorType.NETWORK_NO_NODE_AVAILABLE, false)
            } else {
                saveAppVersion()
                Pair(NetErrorType.SUCCESS, true)
            }
        } else {
            userInternalNode()
            saveAppVersion()
            Pair(NetErrorType.SUCCESS, true)
        }
    }

    /**
     * Reads the stored node list through the NodeValueFlow built with 1, waiting at most 50 ms. A
     * timeout or a null value gives "", which findAAvailableNode treats as having no local nodes.
     * The handler check matches the one-time setup done in onCreate.
     */
    private suspend fun getLocalNodes(): String {
        if (NetworkNodeStore.handler == null) {
            throw IllegalStateException("NetworkNodeStore not initialized. Call init(context) first.")
        }
        val localNodes = NodeValueFlow(DataStoreUtils.getDataStore(context).data, 1)
        val nodeString: String? = withTimeoutOrNull(50L) { localNodes.first() }
        return nodeString ?: ""
    }

    /**
     * With no connection it turns off Crashlytics collection and returns NETWORK_UNAVAILABLE. If
     * the stored version string is empty or differs from the installed versionName, it runs
     * firstOrCoverInstall. If they match, it uses the stored nodes: with none stored it searches
     * for one; otherwise it tries the last connected node. For example, a stored "X" against an
     * installed "Y" goes straight to firstOrCoverInstall.
     */
    internal suspend fun handleNodeLines(): Serializable {
        return if (!AppUtils.isNetworkConnected(context)) {
            FirebaseCrashlytics.getInstance()
                .setCrashlyticsCollectionEnabled(false)
            Pair(NetErrorType.NETWORK_UNAVAILABLE, false)
        } else {
            val appUpdate = k0_2(
                DataStoreUtils.getDataStore(DataStoreUtils.applicationContext).data,
                "App_Update",
                1
            )
            val localAppCode = withContext(Dispatchers.IO) {
                appUpdate.first() ?: ""
            }
            if (localAppCode.isEmpty()) {
                firstOrCoverInstall()
            } else {
                //是否已经更新
                val packageManager: PackageManager = context.packageManager
                // Flags 0 asks for basic package info only. A null versionName never equals the
                // non-empty stored string, so that case also takes firstOrCoverInstall.
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                val versionCode = packageInfo.versionName
                if (localAppCode != versionCode) {
                    firstOrCoverInstall()
                } else {
                    val node = getLocalNodes()
                    if (node.isEmpty()) {
                        val findFastestNode = findAAvailableNode()
                        if (findFastestNode) {
                            Pair(NetErrorType.SUCCESS, true)
                        } else {
                            Pair(NetErrorType.NETWORK_NO_NODE_AVAILABLE, false)
                        }
                    } else {
                        if (NetworkNodeStore.handler == null) {
                            throw IllegalStateException("NetworkNodeStore not initialized. Call init(context) first.")
                        }
                        // The last connected node is read through the NodeValueFlow built with 0,
                        // waiting at most 2000 ms. An empty value, or one that fails the
                        // availability probe, falls back to firstOrCoverInstall. A reachable one
                        // becomes the base URL again without searching.
                        val lastConnectNode = NodeValueFlow(DataStoreUtils.getDataStore(context).data, 0)
                        val lastConnectNodeUrl: String =
                            withTimeoutOrNull(2000L) {
                                lastConnectNode.first()
                            } ?: ""
                        if (lastConnectNodeUrl.isEmpty()) {
                            firstOrCoverInstall()
                        } else if (!SpeedTester.isUrlAvailable(lastConnectNodeUrl)) {
                            firstOrCoverInstall()
                        } else {
                            handleRequestBaseUrl(lastConnectNodeUrl)
                            Pair(NetErrorType.SUCCESS, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the URL on both ActivityTracker and ChatConfig. Unless it is the internal host, it
     * saves the URL as a node, so the internal host is never stored as the last node. It then
     * refetches the node list from nodeListUrl; the fetch result is not used here.
     */
    internal suspend fun handleRequestBaseUrl(url: String) {
        ActivityTracker.baseUrl = url
        ChatConfig.setBaseUrl(url)
        if (url != "gateway.example") {
            NetworkNodeStore.saveNode(this, url)
        }
        val configUrl =
            ChatConfig.nodeListUrl
        NodesFetcher.fetchNodes(context, configUrl)
    }

    /**
     * The instance form passes this application to the companion's setupModules.
     */
    internal fun setupModules() = setupModules(this)

    /**
     * A null versionName saves nothing. handleNodeLines then keeps seeing an empty stored version
     * and takes the firstOrCoverInstall path on later runs.
     */
    private suspend fun saveAppVersion() {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val name = packageInfo.versionName
        name?.let { str ->
            DataStoreUtils.saveString("App_Update", str)
        }
    }

    /**
     * The boolean returned by findAAvailableNode is ignored. When that search finds a node, it
     * sets mSocketInfo and the base URL from it. The call below then overwrites the base URL with
     * the internal host, so HTTP goes to the internal host while the socket address keeps the
     * node's tcpUrl.
     */
    private suspend fun userInternalNode() {
        findAAvailableNode()
        handleRequestBaseUrl("gateway.example")
    }

    // Restart the process when the UI mode changes
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (applicationContext != null && applicationContext.resources != null) {
            if (applicationContext.resources.configuration != null) {
                // uiMode holds both the night-mode bits and the device type, so any difference,
                // such as turning the dark theme on, leads to the restart below.
                if (applicationContext.resources.configuration.uiMode != newConfig.uiMode) {
                    DeserializerHolder.deserializer.onUiModeChanged()
                    PaintHolder.applyTheme(
                        GlobalConfig.getInstance().prefs.getString(
                            "wk_theme_pref",
                            "default"
                        )
                    )
                    // All tracked activities are finished before the process is killed by its own
                    // pid. exitProcess(0) follows the killProcess call.
                    Defaults.instance.finishAll()
                    Process.killProcess(Process.myPid())
                    exitProcess(0)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        instanceRef = WeakReference(this)

        // Registered in every process, including processes where onCreateFlow is skipped. No
        // module flag gates it.
        val checkNetItem = CheckNetMenuItem(this)
        ChatManager.instance.registerMenu(
            "node_check",
            "personal_center",
            200,
            checkNetItem
        )

        // handleNodeLines builds its App_Update flow from DataStoreUtils.applicationContext, so
        // this must be set before that function runs.
        DataStoreUtils.applicationContext = this

        // Runs once per process. getLocalNodes and handleNodeLines throw IllegalStateException
        // while NetworkNodeStore.handler is still null, so this has to come before any call to
        // them.
        if (NetworkNodeStore.dataStore == null) {
            NetworkNodeStore.dataStore = DataStoreUtils.getDataStore(this)
            NetworkNodeStore.handler = DispatchingHandler(11)
        }
        ContextHolder.contextRef = WeakReference(context)
        ContextHolder.appRef = WeakReference(this)
        AppContextHolder.instance.context = this
        CoreContextHolder.instance.context = this
        // image rows size themselves from the screen (ViewUtils.displayMetrics), read through the tracker's context
        TrackerHolder.tracker.context = this
        // Stores the screen density early, before any activity starts.
        ViewUtils.updateDensity(resources.displayMetrics.density)

        io.ktor.http.cio.h_2.b = false
        ActivityTracker.versionInfo = "1.1.7 20250826_1723"

        DeserializerHolder.deserializer.contextRef = WeakReference(this)

        GlobalScope.launch(Dispatchers.IO) { }

        // runningAppProcesses can be null, or can have no entry with this pid. In either case the
        // name becomes "", which never equals packageName.
        val processName = getSystemService(Context.ACTIVITY_SERVICE).let { manager ->
            (manager as ActivityManager).runningAppProcesses?.find { proc ->
                proc.pid == Process.myPid()
            }?.processName
        } ?: ""

        if (processName == packageName) {
            // The start-up flow runs only when this process's name is the package name. It is
            // launched on the IO dispatcher in GlobalScope, is tied to no lifecycle, and onCreate
            // returns without waiting for it.
            GlobalScope.launch(Dispatchers.IO) { onCreateFlow() }
        }

        // 注册生命周期观察者
        EventHolder.oneShot.addObserver(lifecycleObserver)
        // Added after the observer. It is separate from the LifecycleHelper callbacks that
        // setupModules registers.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
    }

}
