/*
 * Routes View clicks in chat, meeting, sticker and rich-text editing screens to small handlers,
 * picked by an integer kind fixed at construction. Each instance carries two untyped objects whose
 * expected types depend on the kind. onClick casts them and then does one of four things: forwards
 * to another component's callback, starts an Activity with Intent extras, rebinds meeting video
 * renderers, or builds a popup row of picker buttons. Only the kind and the two objects persist
 * between clicks, although several branches write fields on the objects they were given.
 */
package app.chat.click

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.camera.core.c_2

import com.chad.library.adapter.base.e_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.advanced.ui.AllMsgReactionsPopupView
import com.chat.base.entity.PopupMenuItem
import com.chat.base.glide.ChooseMimeType
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.utils.LoggerHolder
import com.chat.extend.common.BaseBindItemView
import com.chat.extend.ui.ItemErrorView
import com.chat.file.ChatFileActivity
import com.chat.map.ui.MapActivity
import com.chat.richeditor.component.util.WMColor
import com.chat.richeditor.component.wmview.WMButton
import com.chat.richeditor.component.wmview.WMHorizontalScrollView
import com.chat.richeditor.component.wmview.WMImageButton
import com.chat.rtc.msg.P2PRTCProviderItem
import com.chat.rtc.msg.RTCMsgContent
import com.chat.sticker.ui.StickerStoreDetailActivity
import com.chat.sticker.ui.components.EmojiView
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.ChatMultiForwardDetailActivity
import com.chat.uikit.chat.msgmodel.WKCardContent
import com.chat.uikit.user.UserDetailActivity
import com.funny.chat.R
import com.google.android.gms.internal.measurement.m4_2
import com.lxj.easyadapter.b_2

import snackbar.Snackbars

import app.conference.MeetingHolder

import rtc.conference.MeetingActivity
import rtc.conference.MultiCallActivity

import app.net.PopupCallback

import app.chat.message.ChatItemModel

import tools.utils.helper.data.NetworkNodeError

import richtoolbar.ColorPickerItem
import richtoolbar.FontSizePickerItem
import richtoolbar.ImageInsertItem

import multiselect.MultiSelectBar

import app.bridge.CompatUtils
import app.meeting.ui.MeetingClickListener
import app.meeting.ui.MultiCallClickListener
import app.misc2.ChatHelper
import app.gallery.glide.ImageLoaderHolder
import chat.adapter.ChatAdapter
import location.LocationContent
import msgprovider.ChatListView
import util.ListUtils

/**
 * View.OnClickListener whose behaviour is selected by [kind]; [t0] and [t1]
 * are the objects the selected handler works on.
 */
class ClickDispatcher(
    val t0: Any?,
    val t1: Any?,
    val kind: Int
) : View.OnClickListener {

    /** Values of `kind`; any value not listed runs the multi-forward handler. */
    object Kind {
        /**
         * Values run from 0 to 22 with no gaps. Value 22 has no branch of its own in onClick and
         * reaches the else branch, as any unlisted value would.
         */
        const val WK_CHAT_BASE = 0
        const val ON_VIEW_CLICK = 1
        const val BASE_PROVIDER_ITEM_CLICK = 2
        const val ON_POPUP_MENU_ITEM_CLICK = 3
        const val BASE_BIND_ITEM = 4
        const val ITEM_ERROR = 5
        const val QUIC_CARD_ITEM_CLICK = 6
        const val SNACKBAR_TAPPED = 7
        const val ALL_MSG_REACTIONS_POPUP = 8
        const val CHAT_LIST_VIEW_LOCATION = 9
        const val MEETING_VOICE_LIST_CLICK = 10
        const val MULTI_CALL_HOLDER_CLICK = 11
        const val STICKER_STORE_DETAIL = 12
        const val EMOJI_VIEW_CLICK = 13
        const val EMOJI_POPUP_ITEM_CLICK = 14
        const val EMOJI_VIEW_DISMISS_CLICK = 15
        const val PICKER_CHOOSE_PHOTO = 16
        const val MINIMAL_COLOR_PICKER = 17
        const val MINIMAL_FONT_SIZE_PICKER = 18
        const val MULTI_SELECT_BAR_COPY = 19
        const val CHAT_LIST_VIEW_FILE = 20
        const val CHAT_LIST_VIEW_CARD = 21
        const val CHAT_LIST_VIEW_MULTI_FORWARD = 22
    }

    /**
     * Types are only checked when a click arrives, so a t0/t1 pair that does not match the kind
     * fails here with a ClassCastException, never at construction. Branches that cast t1 to a
     * non-null type or use !! also fail at click time when it is null.
     */
    override fun onClick(v: View) {
        when (kind) {
            Kind.WK_CHAT_BASE -> {
                c_2.h(
                    t0 as View,
                    1000,
                    true,
                    t1 as View.OnClickListener
                )
            }
            Kind.ON_VIEW_CLICK -> {
                // Delegates to the provider's static handler; the content may be null, and the
                // clicked view is passed through unchanged.
                P2PRTCProviderItem.onViewClick(
                    t0 as P2PRTCProviderItem,
                    t1 as RTCMsgContent?,
                    v
                )
            }
            Kind.BASE_PROVIDER_ITEM_CLICK -> {
                // Forwards the click to the provider registered for the item's view type.
                val holder = t0 as BaseViewHolder
                val adapter = t1 as e_2
                val position = holder.getBindingAdapterPosition()
                // -1 is RecyclerView's NO_POSITION, reported while the holder is not bound to an
                // adapter item, for example during a removal; the click is dropped then.
                if (position == -1) return
                // The binding position counts header rows. With 1 header, binding position 3 maps
                // to data index 2, which is used both to read getData() and as the position handed
                // to the provider.
                val adapterPosition = position - adapter.headerLayoutCount
                val itemType = holder.getItemViewType()
                @Suppress("UNCHECKED_CAST")
                val array = (adapter.a as Lazy<*>).value as SparseArray<com.chad.library.adapter.base.provider.a_2<Any?>>
                // Providers are looked up by the holder's view type, so each view type that can be
                // clicked needs an entry in that array.
                val provider = array.get(itemType)
                provider.onClick(
                    holder,
                    v,
                    adapter.getData()[adapterPosition],
                    adapterPosition
                )
            }
            Kind.ON_POPUP_MENU_ITEM_CLICK -> {
                val rcv = t0 as LoggerHolder
                val item = t1 as PopupMenuItem?
                val popup = rcv.popupView
                // When the holder has no popup, the item's action is skipped as well. When it has
                // one, the popup closes before the action runs, and the item must then be
                // non-null.
                if (popup != null) {
                    popup.dismiss()
                    item!!.getIClick().onClick()
                }
            }
            Kind.BASE_BIND_ITEM -> {
                @Suppress("UNCHECKED_CAST")
                (t0 as BaseBindItemView<Any, *>).onItemClick?.invoke(t1!!)
            }
            Kind.ITEM_ERROR -> {
                (t0 as ItemErrorView).onItemClick?.invoke(t1 as NetworkNodeError)
            }
            Kind.QUIC_CARD_ITEM_CLICK -> {
                // The reported position does not count the header views.
                val listener = t0 as b_2<*>
                val holder = t1 as com.lxj.easyadapter.c_2
                if (listener.e != null) {
                    // Example: adapter position 5 with a subtracted size of 2 gives position 3.
                    val rightPosition = holder.getAdapterPosition() - listener.b.size()
                    listener.e?.y(rightPosition)
                }
            }
            Kind.SNACKBAR_TAPPED -> {
                // Runs the action, then dismisses with event 1.
                val outer = t0 as Snackbars
                val onClickListener = t1 as View.OnClickListener
                // The action runs first, so if it throws, dispatchDismiss is never reached and the
                // snackbar stays.
                onClickListener.onClick(v)
                outer.dispatchDismiss(1)
            }
            Kind.ALL_MSG_REACTIONS_POPUP -> {
                val listener = t0 as ChatAdapter
                val reactionList = t1 as List<*>?
                val chatActivity = listener.chatHost as ChatActivity
                // Open chat panels are closed before the reactions popup is created and shown; the
                // cast requires the adapter's host to be a ChatActivity.
                chatActivity.closePanels()
                val ctx = chatActivity
                val builder = m4_2(3).apply {
                    b = true
                    c = java.lang.Boolean.TRUE
                    d = PopupCallback(listener, 16)
                }
                // The view receives the raw reaction list together with a second list produced by
                // passing it through ListUtils.toSet and then toList.
                val reactionsView = AllMsgReactionsPopupView(
                    ctx,
                    reactionList,
                    ListUtils.toList(ListUtils.toSet(reactionList))
                )
                reactionsView.a = builder
                reactionsView.r()
            }
            Kind.CHAT_LIST_VIEW_LOCATION -> {
                val listener = t0 as ChatListView
                val mapContent = t1 as LocationContent
                // MapActivity receives the location as four extras. The address is stored under
                // the key name, not address.
                val intent = Intent(listener.context, MapActivity::class.java).apply {
                    putExtra("title", mapContent.title)
                    putExtra("name", mapContent.address)
                    putExtra("lat", mapContent.latitude)
                    putExtra("lng", mapContent.longitude)
                }
                listener.context.startActivity(intent)
            }
            Kind.MEETING_VOICE_LIST_CLICK -> {
                // Binds the first member with this uid and a renderer to the main view.
                val activity = t0 as MeetingActivity
                val uid = t1 as String?
                var i = 0
                // The loop stops at the first match, so only that member's renderer is bound and
                // stored as currentRenderer. With an empty or null uid, no member matches.
                while (i < MeetingHolder.meetings.members.size) {
                    val holder = MeetingHolder.meetings
                    if (!TextUtils.isEmpty(uid) && holder.members[i].uid.equals(uid) && holder.members[i].renderer != null) {
                        val renderer = holder.members[i].renderer
                        holder.currentRenderer = renderer
                        renderer.bind(activity.mainView)
                        break
                    }
                    i++
                }
                // The main view is made visible and given a new click listener even when no member
                // matched.
                activity.mainView.setVisibility(View.VISIBLE)
                activity.mainView.setOnClickListener(MeetingClickListener(activity, 3))
            }
            Kind.MULTI_CALL_HOLDER_CLICK -> {
                // Binds every member with this uid and a renderer to the main view.
                val activity = t0 as MultiCallActivity
                val uid = t1 as String?
                var i = 0
                // Unlike the meeting branch, this loop has no break and records no current
                // renderer. If two members share the uid, both renderers are bound to the same
                // main view, in list order.
                while (i < activity.members.size) {
                    if (!TextUtils.isEmpty(uid) && activity.members[i].uid.equals(uid) && activity.members[i].renderer != null) {
                        activity.members[i].renderer.bind(activity.mainView)
                    }
                    i++
                }
                activity.mainView.setVisibility(View.VISIBLE)
                activity.mainView.setOnClickListener(MultiCallClickListener(activity, 0))
            }
            Kind.STICKER_STORE_DETAIL -> {
                val container = t0 as ViewGroup
                val activity = t1 as StickerStoreDetailActivity
                // After the preview view is removed, both it and its item are cleared, so the
                // activity holds no reference to the dismissed preview.
                container.removeView(activity.previewView)
                activity.previewItem = null
                activity.previewView = null
            }
            Kind.EMOJI_VIEW_CLICK -> {
                val provider = t0 as WKChatBaseProvider
                val msg = t1 as ChatItemModel
                // Reaches the chat screen through the provider's adapter, which must be a
                // ChatAdapter hosted by a ChatActivity. The sender uid taken from the message is
                // passed to onUserClick.
                val chatHostAd = provider.getAdapter() as ChatAdapter
                val chatHost = chatHostAd.chatHost as ChatActivity
                chatHost.onUserClick(msg.message.fromUID, false)
            }
            Kind.EMOJI_POPUP_ITEM_CLICK -> {
                // The menu item may be null; what happens then is left to the static handler.
                WKChatBaseProvider.onPopupMenuItemClick(t0 as WKChatBaseProvider, t1 as PopupMenuItem?)
            }
            Kind.EMOJI_VIEW_DISMISS_CLICK -> {
                val view = t0 as EmojiView
                val containerView = t1 as ViewGroup
                // Mirrors the sticker-store branch for EmojiView: the preview is removed from the
                // given container, then both preview fields are cleared.
                containerView.removeView(view.previewView)
                view.previewItem = null
                view.previewView = null
            }
            Kind.PICKER_CHOOSE_PHOTO -> {
                // Hides the soft keyboard before opening the image chooser.
                val picker = t0 as ImageInsertItem
                val context = t1 as Context
                // The context must be an Activity. With nothing focused, a new View is used, so
                // there is still a view to read a window token from.
                var view = (context as Activity).currentFocus
                if (view == null) view = View(context)
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (inputMethodManager != null) inputMethodManager.hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
                // The same value 9 is passed both to chooseImages and to the ChatHelper callback,
                // which is built with the picker and context.
                ImageLoaderHolder.instance.chooseImages(
                    context, 9, false,
                    ChooseMimeType.img, false, true,
                    ChatHelper(picker, 9, context, false)
                )
            }
            Kind.MINIMAL_COLOR_PICKER -> {
                // Shows a popup row with one button per non-zero color.
                val picker = t0 as ColorPickerItem
                val context = t1 as Context
                // Nothing is shown when the picker has no editor. Otherwise each click creates a
                // new PopupWindow and stores it on the picker in place of the previous one.
                if (picker.editor != null) {
                    picker.popupWindow = PopupWindow(context)
                    val horizontalScrollView = WMHorizontalScrollView(context)
                    for (c in WMColor.values()) {
                        // A color whose ColorInt is 0 gets no button.
                        if (c.ColorInt == 0) continue
                        val imageButton = WMImageButton(context)
                        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        // Margins are 10 dp above and below, and half that at each side. For
                        // example, if dpToPx(10) returns 30 px, the sides get 15 px each.
                        val margin = CompatUtils.dpToPx(context, 10)
                        layoutParams.setMargins(margin / 2, margin, margin / 2, margin)
                        val padding = CompatUtils.dpToPx(context, 5)
                        imageButton.setPadding(
                            padding,
                            padding,
                            padding,
                            padding
                        )
                        imageButton.setLayoutParams(layoutParams)
                        imageButton.setBackgroundColor(c.ColorInt)
                        if (c.ColorInt == picker.selectedColor) imageButton.setImageResource(R.drawable.icon_selected)
                        // The color value doubles as the button id, and the picker itself is the
                        // listener, so the clicked view carries the chosen color. The button equal
                        // to selectedColor gets the check icon.
                        imageButton.setId(c.ColorInt)
                        imageButton.setOnClickListener(picker)
                        horizontalScrollView.contentLayout.addView(imageButton)
                    }
                    picker.popupWindow.setHeight(CompatUtils.dpToPx(context, 45))
                    picker.popupWindow.setContentView(horizontalScrollView)
                    picker.popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    picker.popupWindow.setOutsideTouchable(true)
                    // The popup is 45 dp high and offset by -90 dp from the anchor's bottom edge.
                    // Its top therefore sits 90 dp and its bottom 45 dp above the bottom of the
                    // clicked view.
                    picker.popupWindow.showAsDropDown(v, 0, CompatUtils.dpToPx(context, -90))
                }
            }
            Kind.MINIMAL_FONT_SIZE_PICKER -> {
                // Shows a popup row with font sizes 12 to 28 in steps of 2.
                val picker = t0 as FontSizePickerItem
                val context = t1 as Context
                if (picker.editor != null) {
                    picker.popupWindow = PopupWindow(context)
                    val horizontalScrollView = WMHorizontalScrollView(context)
                    // Because until excludes 30, this yields nine buttons (12, 14, …, 28). Each
                    // size is both the button's label and its view id.
                    for (i in 12 until 30 step 2) {
                        val wmButton = WMButton(context)
                        val match_match = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        wmButton.setLayoutParams(match_match)
                        wmButton.setGravity(Gravity.CENTER)
                        wmButton.setText(i.toString())
                        wmButton.setTextColor(context.getColor(com.chat.rtc.R.color.colorDark))
                        wmButton.setBackgroundColor(Color.TRANSPARENT)
                        // Only an exact match with selectedSize gets the circle background; for
                        // example, a selectedSize of 13 marks no button.
                        if (picker.selectedSize == i) wmButton.setBackgroundResource(R.drawable.icon_circle)
                        wmButton.setId(i)
                        wmButton.setOnClickListener(picker)
                        horizontalScrollView.contentLayout.addView(wmButton)
                    }
                    picker.popupWindow.setContentView(horizontalScrollView)
                    picker.popupWindow.setHeight(CompatUtils.dpToPx(context, 45))
                    picker.popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    picker.popupWindow.setOutsideTouchable(true)
                    // The placement is the same as in the color picker: 45 dp high, with its top
                    // 90 dp above the anchor's bottom edge.
                    picker.popupWindow.showAsDropDown(v, 0, CompatUtils.dpToPx(context, -90))
                }
            }
            Kind.MULTI_SELECT_BAR_COPY -> {
                val previewCover = t0 as MultiSelectBar
                val copyContent = t1 as String?
                previewCover.onSelect.invoke(copyContent)
                val rl_progress = previewCover.actionView
                if (rl_progress != null) rl_progress.setVisibility(View.GONE)
            }
            Kind.CHAT_LIST_VIEW_FILE -> {
                val listener = t0 as ChatListView
                val wfriend = t1 as ChatItemModel
                val intent = Intent(listener.context, ChatFileActivity::class.java).apply {
                    // The file screen gets the message's clientMsgNO under the extra key
                    // clientMsgNo, which is spelled differently from the client_msg_no key in the
                    // else branch.
                    putExtra("clientMsgNo", wfriend.message.clientMsgNO)
                }
                listener.context.startActivity(intent)
            }
            Kind.CHAT_LIST_VIEW_CARD -> {
                val listener = t0 as ChatListView
                val contentModel = t1 as WKCardContent
                var intent = Intent(listener.context, UserDetailActivity::class.java)
                // User details are opened with the card's uid, vercode and name, each under an
                // extra key of the same name.
                intent.putExtra("uid", contentModel.uid)
                intent.putExtra("vercode", contentModel.vercode)
                intent.putExtra("name", contentModel.name)
                listener.context.startActivity(intent)
            }
            else -> {
                // Reached by CHAT_LIST_VIEW_MULTI_FORWARD and by any kind value without its own
                // branch, so such values must also come with a ChatListView and a ChatItemModel.
                val listener = t0 as ChatListView
                val wfriend = t1 as ChatItemModel
                val intent = Intent(listener.context, ChatMultiForwardDetailActivity::class.java).apply {
                    putExtra("client_msg_no", wfriend.message.clientMsgNO)
                }
                listener.context.startActivity(intent)
            }
        }
    }

}
