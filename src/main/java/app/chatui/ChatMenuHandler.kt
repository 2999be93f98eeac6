/*
 * Implements a set of chat callbacks in one class whose behaviour for most calls is chosen by an
 * integer kind passed at construction. Depending on kind, invoke builds toolbar and panel entries,
 * handles message reactions and read receipts, checks whether a message may be reacted to, logs in
 * with a code or raises a call-invite notification, while onStatus opens search screens and
 * onResult shows error toasts. Some invoke kinds return new instances with other kinds, so one
 * instance leads to another instance's onStatus. Upload and sync callbacks build fastjson request
 * bodies and send them through ModelHolder or SyncModelHolder services. The only state is kind;
 * everything else is read from shared holders such as AppContextHolder and ChatConfig.
 */
package app.chatui

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.AudioAttributes
import android.os.Build
import android.os.Vibrator
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.widget.Toast
import androidx.camera.core.b2_2
import androidx.camera.core.k1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.FriendAdapter
import anim.ViewAnimUtils
import api.ChatService
import api.ModelHolder
import app.push.StickerResultCallback
import appcontext.AppContextHolder
import call.CallNotification
import callback.ResultCallback
import chatmodel.CallbackItem
import chatmodel.CanReactionMenu
import chatmodel.ChannelOptions
import chatmodel.MessageHolder
import chatmodel.NamedTarget
import chatmodel.ReadMsgMenu
import chatmodel.ShowMsgReactionMenu
import chatmodel.StatusCallback
import chatmodel.StringCallback
import chatmodel.TextCallback
import chatmodel.ToolbarItem
import com.alibaba.fastjson.JSONObject
import com.amap.api.mapcore.util.y0_2
import com.chat.advanced.ui.ReadMsgMembersActivity
import com.chat.advanced.ui.search.ChatImgActivity
import com.chat.advanced.ui.search.ChatWithDateActivity
import com.chat.advanced.ui.search.SearchAllMembersActivity
import com.chat.base.base.WKBaseModel
import com.chat.base.config.ChatConfig
import com.chat.base.utils.CommonUtils
import com.chat.base.utils.MultiTypeProvider
import com.chat.base.utils.ViewUtils
import com.chat.uikit.TabActivity
import com.chat.uikit.chat.ChatActivity
import com.funny.chat.R
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKMsg
import com.lorvevan.wukongim.entity.WKMsgExtra
import com.lorvevan.wukongim.interfaces.ISyncChannelMsgBack
import com.lorvevan.wukongim.interfaces.ISyncChannelMsgListener
import com.lorvevan.wukongim.interfaces.ISyncConversationChat
import com.lorvevan.wukongim.interfaces.ISyncConversationChatBack
import com.lorvevan.wukongim.interfaces.IUploadMsgExtraListener
import endpoint.ChatListener
import endpoint.ChatManager
import executor.ClickUtils
import function.FunctionItem
import uiadapter.FunctionPagerAdapter
import reaction.ReactionHelper
import reaction.ReactionResult
import sync.SyncModelHolder
import sync.SyncService

/**
 * kind is fixed at construction and is the only field. onStatus, onResult and invoke switch on it,
 * and a value with no branch falls into that callback's else branch. The surface, upload and sync
 * callbacks ignore kind entirely.
 */
class ChatMenuHandler(val kind: Int) : ChatListener, ResultCallback, k1_2, StatusCallback, StringCallback, ISyncConversationChat, ISyncChannelMsgListener, IUploadMsgExtraListener {

    /**
     * Builds a detached SurfaceTexture sized from the width and height read off the handle, wraps
     * it in a Surface and gives it back to the handle together with the main-thread executor. The
     * Surface and the texture are both passed to the last argument built here.
     */
    override fun a(surfaceHandle: b2_2) {
        val surfaceTexture = SurfaceTexture(0)
        // setDefaultBufferSize sets the size of the buffers a producer gets when it does not ask
        // for a size of its own, so this must happen before the Surface is handed out.
        surfaceTexture.setDefaultBufferSize(surfaceHandle.b.getWidth(), surfaceHandle.b.getHeight())
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        surfaceHandle.a(surface, ClickUtils.mainThreadExecutor(), c0.b_2(surface, surfaceTexture, 2))
    }

    /**
     * Does nothing for any kind; the string is dropped.
     */
    override fun onString(s: String?) {}


    /**
     * Opens a screen for the given channel, picked by kind: 17 opens the date search, 18 the group
     * member search, and any other kind the image search. The instances that invoke kinds 15, 16
     * and 14 create carry kinds 17, 18 and 19, so their onStatus lands here. The channel type
     * arrives as the Byte i.
     */
    override fun onStatus(channelID: String?, i: Byte) {
        when(kind){
            17->{
                val intent = Intent(AppContextHolder.instance.getContext(), ChatWithDateActivity::class.java)
                intent.putExtra("channel_id", channelID)
                intent.putExtra("channel_type", i)
                // Starting an activity from a context that is not an activity requires
                // FLAG_ACTIVITY_NEW_TASK; the flag keeps this working whatever context the holder
                // returns.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContextHolder.instance.getContext().startActivity(intent)
            }
            18->{
                val intent = Intent(AppContextHolder.instance.getContext(), SearchAllMembersActivity::class.java)
                // This screen gets camel-case extra keys, while the other two branches use
                // channel_id and channel_type.
                intent.putExtra("channelID", channelID)
                intent.putExtra("channelType", i)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContextHolder.instance.getContext().startActivity(intent)
            }
            else->{
                val intent = Intent(AppContextHolder.instance.getContext(), ChatImgActivity::class.java)
                intent.putExtra("channel_id", channelID)
                intent.putExtra("channel_type", i)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContextHolder.instance.getContext().startActivity(intent)
            }
        }
    }

    /**
     * Shows str as a short toast only when the status code i is not 200: i = 500 shows the text
     * and i = 200 shows nothing. Both branches behave the same way.
     */
    override fun onResult(i: Int, str: String?) {
        when(kind){
            4->{
                if (i != 200) {
                    // When the holder returns no context, no toast is shown and the result is
                    // dropped.
                    if (AppContextHolder.instance.getContext() != null) {
                        val toast = Toast.makeText(AppContextHolder.instance.getContext(), str, Toast.LENGTH_SHORT)
                        // The toast sits 400 px below the top edge.
                        toast.setGravity(Gravity.TOP, 0, 400)
                        toast.show()
                    }
                }
            }
            else->{
                if (i != 200) {
                    if (AppContextHolder.instance.getContext() != null) {
                        val toast = Toast.makeText(AppContextHolder.instance.getContext(), str, Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.TOP, 0, 400)
                        toast.show()
                    }
                }
            }
        }
    }

    /**
     * Main dispatch. p is cast to whatever the kind needs, and the return type also depends on
     * kind: ToolbarItem, CallbackItem, TextCallback, Boolean, Unit or null. A direct cast that
     * does not match p throws ClassCastException, while branches guarded by an is check do nothing
     * on a mismatch.
     */
    override fun invoke(p: Any?): Any? {
        when(kind){
            0 ->{
                // Returns the mention toolbar item for every channel type except 1; for type 1 the
                // branch ends and invoke returns null.
                if ((p as ChatActivity).getChatChannel().channelType.toInt() != 1 ) return ToolbarItem("wk_chat_toolbar_remind", R.drawable.icon_chat_toolbar_aite, -1, null, ChatPanelItemAction(14))
            }
            1 ->{
                // Builds the more-functions panel: the returned ToolbarItem carries the inflated
                // root, which holds a pager of function pages and a horizontal list with one entry
                // per page.
                val handler = StickerResultCallback(p as ChatActivity, 2)
                val root =
                    LayoutInflater.from(p as ChatActivity).inflate(R.layout.panel_function_layout, null)
                val viewPager2 = root.findViewById<ViewPager2>(com.chat.rtc.R.id.viewPage)!!
                val dropRecyclerView = root.findViewById<RecyclerView>(R.id.dropRecyclerView)!!
                val keyboardHeight = ChatConfig.getKeyboardHeight()
                // Height basis: the stored keyboard height, or 280 dp when none is stored (0),
                // minus 23 dp. With a stored 800 px at density 2 this is 800 − 46 = 754 px.
                val maxWidth =
                    (if (keyboardHeight == 0) ViewUtils.dpToPxCeil(280f) else keyboardHeight) - ViewUtils.dpToPxCeil(23f)
                // Collects every item registered under chat_function for this activity. Each
                // element is cast to CallbackItem below, so a registered item of another type
                // throws.
                val functions = ChatManager.instance.collect(p, "chat_function")
                val funsList = ArrayList<List<CallbackItem>>()
                var itemList = ArrayList<CallbackItem>()
                // Split the functions into pages of at most 8 items
                for (i in 0 until functions.size) {
                    if (itemList.size < 8) {
                        itemList.add(functions[i] as CallbackItem)
                        if (i == functions.size - 1) {
                            funsList.add(itemList)
                            itemList = ArrayList()
                        }
                    } else {
                        funsList.add(itemList)
                        itemList = ArrayList()
                        itemList.add(functions[i] as CallbackItem)
                        if (i == functions.size - 1) {
                            funsList.add(itemList)
                            itemList = ArrayList()
                        }
                    }
                }
                val params = dropRecyclerView.layoutParams
                // The per-page list is sized at 10 dp per page: 3 pages give 30 dp, and no pages
                // give 0.
                params.width = ViewUtils.dpToPxCeil((funsList.size * 10).toFloat())
                viewPager2.setAdapter(FunctionPagerAdapter(p, funsList, maxWidth, handler))
                // The adapter shows one FunctionItem per page, built below; only the entry for
                // page 0 starts selected, matching the pager's first page.
                val dropAdapter = FriendAdapter(R.layout.item_chat_function_drop, 24, null)
                dropRecyclerView.setLayoutManager(LinearLayoutManager(p as Context?, RecyclerView.HORIZONTAL, false))
                dropRecyclerView.setAdapter(dropAdapter)
                val dropList = ArrayList<FunctionItem>()
                for (i in funsList.indices) {
                    val selected = i == 0
                    val model = FunctionItem()
                    model.selected = selected
                    dropList.add(model)
                }
                dropAdapter.setList(dropList)
                val pageChangeCallback = androidx.viewpager2.adapter.b_2(dropAdapter, 4)
                // Registers the page change callback on the pager
                viewPager2.c.b.add(pageChangeCallback)
                // The same drawable is passed for both icon slots, and the panel root is handed
                // over with the item.
                return ToolbarItem("wk_chat_toolbar_more", R.drawable.icon_chat_toolbar_more,
                    R.drawable.icon_chat_toolbar_more, root, ChatPanelItemAction(14))
            }
            // The album and card labels are read from the Application held by DefaultForwardState;
            // if get() yields null or something else, the cast fails.
            2 ->    return CallbackItem(R.mipmap.icon_func_album, (DefaultForwardState.defaults.contextRef.get() as Application).getString(R.string.image), ChatPanelItemAction(23))
            3 ->    return CallbackItem(R.mipmap.icon_func_card, (DefaultForwardState.defaults.contextRef.get() as Application).getString(R.string.card), ChatPanelItemAction(19))
            7 ->    {
                // Copies the channel's receipt flag into the option settings. A p of another type
                // is ignored, and Unit is returned either way.
                if (p is ChannelOptions) {
                    val wkChannel = p.channel
                    val option = p.options
                    val setting = option.setting
                    setting.receipt = wkChannel.receipt
                }
                return Unit
            }
            8 -> return Unit
            9 ->{
                // Checks whether the current user already has this emoji on the message. Only when
                // no match is found is the emoji stored as ReactionHelper.selectedEmoji; the
                // reaction request is sent in both cases, and ReactionResult gets the message and
                // emoji.
                if (p is MessageHolder) {
                    val message = p.message
                    val emoji = p.key
                    val haveReactionsList = message.reactionList
                    var haveReaction = false
                    if (haveReactionsList != null && haveReactionsList.size > 0) {
                        for (li in haveReactionsList) {
                            if (li.emoji == emoji && li.uid == ChatConfig.getUid()) {
                                haveReaction = true
                                break
                            }
                        }
                    }
                    if (!haveReaction) {
                        ReactionHelper.selectedEmoji = emoji
                    }
                    val model = ModelHolder.instance
                    val jsonObject = JSONObject()
                    jsonObject["channel_id"] = message.channelID
                    jsonObject["channel_type"] = message.channelType
                    jsonObject["message_id"] = message.messageID
                    jsonObject["emoji"] = emoji
                    model.request(WKBaseModel.createService(ChatService::class.java).reaction(jsonObject), ReactionResult(message, emoji))
                }
            }
            10 ->    {
                val holder = p as ShowMsgReactionMenu
                val containerView = holder.container
                val adapter = holder.adapter
                val fromMe = holder.fromType
                val reactionUserList = holder.reactions
                val list = ReactionHelper.buildReactionList(reactionUserList)
                // When the container is empty and there is at least one reaction, it is tagged 1
                // and animated into view.
                if (containerView.childCount == 0 && list.size != 0) {
                    containerView.setTag(1)
                    ViewAnimUtils.toggleView(containerView, true, true, true)
                }
                // With children already present and no reactions left, the container is animated
                // out; otherwise the reaction menu is rebuilt.
                if (containerView.childCount != 0 && CommonUtils.isListEmpty(reactionUserList)) {
                    ViewAnimUtils.toggleView(containerView, false, true, true)
                } else {
                    ReactionHelper.showReactionMenu(containerView, fromMe, reactionUserList, adapter)
                }
            }
            // Rebuilds the reaction menu unconditionally, without kind 10's show and hide checks.
            11 -> {
                val updater = p as ShowMsgReactionMenu
                ReactionHelper.showReactionMenu(updater.container, updater.fromType, updater.reactions, updater.adapter)
            }
            12 -> {
                // Reports all listed message ids as read in one request for the channel.
                val menu = p as ReadMsgMenu
                val model = ModelHolder.instance
                val jsonObject = JSONObject()
                jsonObject["channel_id"] = menu.channelId
                jsonObject["channel_type"] = menu.channelType
                jsonObject["message_ids"] = menu.msgIds
                model.request(WKBaseModel.createService(ChatService::class.java).readedMessages(jsonObject), cd.ChatRequestResult(3))
            }
            13 -> {
                if (p is WKChannel) {
                    // Channels with an empty id are skipped.
                    if (!TextUtils.isEmpty(p.channelID)) ModelHolder.instance.handleChannel(p.channelID, p.channelType)
                }
            }
            // Kinds 14, 15 and 16 return labelled entries whose handlers are new instances of
            // kinds 19, 17 and 18, whose onStatus opens the image, date or member search
            // respectively.
            14 -> return TextCallback(AppContextHolder.instance.getContext().getString(R.string.image), ChatMenuHandler(19))
            15 ->    return TextCallback(AppContextHolder.instance.getContext().getString(R.string.str_search_for_date), ChatMenuHandler(17))
            16 ->    {
                // Only group channels (type 2) get the member search entry; other types get null.
                return if ((p as WKChannel).channelType.toInt() == 2) {
                    TextCallback(AppContextHolder.instance.getContext().getString(R.string.str_find_group_member), ChatMenuHandler(18))
                } else   null
            }
            21 ->{
                val message = p as WKMsg
                // True only for the current user's own message in a group (type 2) with receipts
                // on (receipt == 1) and at least one reader; readedCount 0, for example, gives
                // false.
                return message.setting.receipt == 1 && message.remoteExtra.readedCount > 0 && message.channelType.toInt() == 2 && !TextUtils.isEmpty(message.fromUID) && message.fromUID == ChatConfig.getUid()
            }
            22 ->    {
                val menu = p as CanReactionMenu
                val message = menu.msg
                val settings = menu.settings
                // Starts from message status 1, a non-empty message id and settings.showStatus.
                // Type 1 channels that are deleted or blacklisted then turn this off, and type 2
                // also needs the user's member record to be neither deleted nor blocked. Other
                // channel types keep the starting value.
                var show = message.status == 1 && !TextUtils.isEmpty(message.messageID) && settings.showStatus
                if (message.channelType.toInt()==1) {
                    MultiTypeProvider.getInstance()
                    if (!MultiTypeProvider.isDeleted(message.channelID)) {
                        MultiTypeProvider.getInstance()
                        if (MultiTypeProvider.isBlacklisted(message.channelID)) show = false
                    } else {
                        show = false
                    }
                }
                var result = false
                if (message.channelType.toInt()==2) {
                    MultiTypeProvider.getInstance()
                    var memberDeleted = false
                    try {
                        val member = WKIM.getInstance().channelMembersManager
                            .getMember(message.channelID, 2.toByte(), ChatConfig.getUid())
                        if (member != null && member.isDeleted == 1) memberDeleted = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A member who left the group can never react
                    if (!memberDeleted) {
                        MultiTypeProvider.getInstance()
                        if (!MultiTypeProvider.isMemberBlocked(message.channelID, ChatConfig.getUid())) result = show
                    }
                } else {
                    result = show
                }
                return result
            }
            23 ->    {
                // Opens the read-members list for the message id held in name, with the group id
                // taken from target, which must be a ChatActivity.
                if (p is NamedTarget) {
                    val msgId = p.name
                    val intent = Intent(AppContextHolder.instance.getContext(), ReadMsgMembersActivity::class.java)
                    intent.putExtra("message_id", msgId)
                    intent.putExtra("group_no", (p.target as ChatActivity).getChatChannel().channelID)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContextHolder.instance.getContext().startActivity(intent)
                }
            }
            // The cast to OtherLoginViewMenu always fails
            24 -> throw ClassCastException()
            25 ->{
                // Code login: sends the code together with a nested device object holding the
                // device id, a device name and Build.MODEL.
                val authCode = p as String
                val model = ModelHolder.instance
                val jsonObject = JSONObject()
                jsonObject["code"] = authCode
                val deviceObject: MutableMap<String, Any?> = JSONObject()
                deviceObject["device_id"] = ChatConfig.getDeviceId()
                deviceObject["device_name"] = io.ktor.client.plugins.api.b_2.f()
                deviceObject["device_model"] = Build.MODEL
                jsonObject["device"] = deviceObject
                model.requestAndErrorBack(WKBaseModel.createService(ChatService::class.java).loginWithCode(jsonObject), y0_2(3))
            }
            else ->{
                // For any kind not listed above, a String p is looked up as a personal channel
                // (type 1). The title is the remark when it is non-empty, otherwise the channel
                // name, and an empty string when no channel is found.
                if (p is String) {
                    var channelName = ""
                    val wkChannel = WKIM.getInstance().channelManager.getChannel(p, 1.toByte())
                    if (wkChannel != null) {
                        channelName =
                            if (TextUtils.isEmpty(wkChannel.channelRemark)) wkChannel.channelName else wkChannel.channelRemark
                    }
                    val vibrator =
                        AppContextHolder.instance.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // Pattern: wait 0 ms, vibrate 1000 ms, pause 1000 ms. Repeat index 0 loops the
                    // pattern from the start until the vibrator is cancelled.
                    val pattern = longArrayOf(0L, 1000L, 1000L)
                    val usage = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                    vibrator.vibrate(pattern, 0, usage)
                    val callNotification = CallNotification.instance
                    val context = DefaultForwardState.defaults.getContext()
                    val content = AppContextHolder.instance.getContext().getString(R.string.invite_call)
                    val i = Intent(context, TabActivity::class.java)
                    // The notification uses the call channel id, the invite_call text and an
                    // intent for TabActivity.
                    val notificationBuilder = CommonUtils.buildNotification(context, CallNotification.channelId, channelName, content, i)
                    notificationBuilder.mNotification.icon = R.mipmap.ic_logo
                    val notification = notificationBuilder.build()
                    val notificationManager2 = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // With the fixed id 2, a later invite replaces this notification instead of
                    // adding a second one.
                    notificationManager2.notify(2, notification)
                }
            }
        }
        return null
    }

    /**
     * Sends a locally edited message to the server. message_seq comes from the stored message with
     * the same id, or is 0 when no such message is stored locally.
     */
    override fun onUpload(messageExtra: WKMsgExtra) {
        val msg: WKMsg? = WKIM.getInstance().msgManager.getWithMessageID(messageExtra.messageID)
        var messageSeq = 0
        if (msg != null) {
            messageSeq = msg.messageSeq
        }
        val model = SyncModelHolder.instance
        val jsonObject = JSONObject()
        jsonObject["message_id"] = messageExtra.messageID
        jsonObject["message_seq"] = messageSeq
        jsonObject["channel_id"] = messageExtra.channelID
        jsonObject["channel_type"] = messageExtra.channelType
        jsonObject["content_edit"] = messageExtra.contentEdit
        model.request(WKBaseModel.createService(SyncService::class.java).editMessage(jsonObject), p4.EditMessageResult(24))
    }

    /**
     * Pulls a range of channel messages: all arguments are forwarded as JSON together with the
     * device uuid. The caller's callback is passed on, along with the model, to the listener that
     * receives the response.
     */
    override fun syncChannelMsgs(
        channelID: String?,
        channelType: Byte,
        startMsgSeq: Long,
        endMsgSeq: Long,
        limit: Int,
        pullMode: Int,
        iSyncChannelMsgBack: ISyncChannelMsgBack?
    ) {
        val model = SyncModelHolder.instance
        val jsonObject = JSONObject()
        jsonObject["channel_id"] = channelID
        jsonObject["channel_type"] = channelType
        jsonObject["start_message_seq"] = startMsgSeq
        jsonObject["end_message_seq"] = endMsgSeq
        jsonObject["limit"] = limit
        jsonObject["pull_mode"] = pullMode
        jsonObject["device_uuid"] = ChatConfig.getDeviceUuid()
        model.request(WKBaseModel.createService(SyncService::class.java).syncChannelMessages(jsonObject), th.ChannelMsgSyncListener(model, iSyncChannelMsgBack, 5))
    }

    /**
     * Conversation sync: last_msg_seqs is forwarded as the string received, along with the count,
     * the version and the device uuid. As with channel sync, the caller's callback is passed with
     * the model to the response listener.
     */
    override fun syncConversationChat(
        lastMsgSeqs: String?,
        msgCount: Int,
        version: Long,
        iSyncConversationChatBack: ISyncConversationChatBack?
    ) {
        val model = SyncModelHolder.instance
        val jsonObject = JSONObject()
        jsonObject["last_msg_seqs"] = lastMsgSeqs
        jsonObject["msg_count"] = msgCount
        jsonObject["version"] = version
        jsonObject["device_uuid"] = ChatConfig.getDeviceUuid()
        model.request(WKBaseModel.createService(SyncService::class.java).syncConversation(jsonObject), th.ConversationSyncListener(model, iSyncConversationChatBack, 5))
    }
}
