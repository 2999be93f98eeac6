/*
 * Handles clicks for several chat screens through one View.OnClickListener. Its mode selects the
 * action, and the three constructor slots are cast to whatever that mode expects. Modes 0 and 6
 * forward list item clicks to an adapter listener or a message provider. Modes 1 and 2 dismiss an
 * action dialog and dispatch an edit or QR-decode event through DispatcherHolder. Modes 3 and 4
 * build and show a preview dialog for an image or sticker message, mode 5 opens a sticker pack
 * page, and the remaining mode toggles a group member's selection. Mode 4 creates a mode 5
 * listener for its pack row, so the two share the dialog adapter and the category.
 */
package com.chad.library.adapter.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.mapcore.util.c1_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.config.ChatConfig
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.utils.CommonUtils
import com.chat.base.utils.ViewUtils
import com.chat.groupmanage.entity.GroupMemberEntity
import com.chat.groupmanage.ui.ChooseNormalMembersActivity
import com.chat.rtc.R
import com.chat.sticker.service.StickerService
import com.chat.sticker.ui.StickerStoreDetailActivity
import com.chat.sticker.ui.components.StickerView
import com.chat.uikit.chat.ChatActivity
import com.google.android.material.button.MaterialButton

import app.dialog.ActionDialog
import dispatchers.DispatcherHolder
import host.HostActivity
import app.gallery.glide.ImageLoaderHolder
import app.media3.MediaUtils
import members.MemberSelectAdapter
import chatmodel.DecodeResult
import messages.EditMsgEvent
import app.chat.message.ChatItemModel
import chat.adapter.ChatMessageAdapter
import msgproviders.ImageMenuClickListener
import msgproviders.ImagePreviewProvider
import msgproviders.StickerContent
import msgproviders.StickerMenuClickListener
import msgproviders.StickerProvider
import app.callback4.CallbackAdapter
import theme.PaintHolder

class ChatActionClickListener(
    private val holder: Any?,
    private val mode: Int,
    private val context: Any?,
    private val extra: Any?
) : View.OnClickListener {

    /**
     * Maps to mode 6: the holder stays in the holder slot, the provider goes in the context slot
     * and the message model goes in extra.
     */
    constructor(provider: WKChatBaseProvider, holder: BaseViewHolder, extra: ChatItemModel) : this(
        holder,
        6,
        provider,
        extra
    )

    /**
     * Maps to the last mode. The member entity is stored in the context slot and the adapter in
     * extra, which is the order the else branch reads them back.
     */
    constructor(item: GroupMemberEntity, adapter: MemberSelectAdapter, holder: BaseViewHolder) : this(
        holder,
        7,
        item,
        adapter
    )

    override fun onClick(view: View) {
        // Fetched on every click, whatever the mode, though only modes 1 and 2 dispatch through
        // it.
        val dispatcher = DispatcherHolder.instance
        when (mode) {
            0 -> {
                val baseViewHolder = holder as BaseViewHolder
                val baseQuickAdapter = context as e_2
                // Child clicks are forwarded with the holder, the clicked view, the data item and
                // its data index.
                val onItemClickListener = extra as com.chad.library.adapter.base.provider.a_2<Any?>
                val adapterPosition = baseViewHolder.bindingAdapterPosition
                // -1 means the holder is no longer bound to a position, so the click is ignored.
                if (adapterPosition != -1) {
                    // Adapter positions count header views and data indices do not. With one
                    // header, position 3 reads data item 2.
                    val position = adapterPosition - baseQuickAdapter.getHeaderLayoutCount()
                    val item = baseQuickAdapter.getData().get(position)
                    onItemClickListener.onChildClick(baseViewHolder, view, item, position)
                }
            }
            1 -> {
                val message = holder as String
                val context = context as Context
                val popupWindow = extra as CallbackAdapter
                // The edit event is dispatched under the editMsg key, and only then is the dialog
                // dismissed through its dismiss action.
                val event = EditMsgEvent(message, context)
                dispatcher.dispatch(event, "editMsg")
                val actionDialog = popupWindow.target as ActionDialog
                actionDialog.dismissAction.run()
            }
            2 -> {
                val callbackAdapter = holder as CallbackAdapter
                val context = context as Context
                val results = extra as Array<Bitmap?>
                val actionDialog = callbackAdapter.target as ActionDialog
                // Here the dialog is dismissed first. Only the first bitmap in results is passed
                // on, and context must be a HostActivity or the cast throws.
                actionDialog.dismissAction.run()
                val result = DecodeResult(context as HostActivity, results.get(0), true, null)
                dispatcher.dispatch(result, "parse_qrcode")
            }
            3 -> {
                val provider = holder as ImagePreviewProvider
                val message = context as ChatItemModel
                val thumbUrl = extra as String
                val wkMsg = message.wkMsg
                val chatAdapter = provider.getAdapter() as ChatMessageAdapter
                val activity = chatAdapter.chatHost as ChatActivity
                // Called before the dialog is built. The activity is reached through the chat
                // adapter's host, so the provider must belong to a ChatMessageAdapter hosted by a
                // ChatActivity.
                activity.prepareOverlay()
                val adapter = CallbackAdapter(provider.getContext())
                val actionDialog = adapter.target as ActionDialog
                // Clears the cancelable flag on the dialog behind the adapter. The same target is
                // fetched again below to set its content and show it.
                actionDialog.cancelable = false
                val box = LinearLayout(provider.getContext())
                box.setGravity(Gravity.CENTER)
                box.setOrientation(LinearLayout.VERTICAL)
                // The thumbnail URL from extra is loaded straight into this new ImageView.
                val imageView = ImageView(provider.getContext())
                // A 180 by 180 image with 20 above and 50 below, centred in a vertical box.
                val imageParams = CommonUtils.createLinearParamsWithMargins(
                    180, 180,
                    0f, 20f,
                    0f, 50f
                )
                box.addView(imageView, imageParams)
                val loaderHolder = ImageLoaderHolder.instance
                val providerContext = provider.getContext()
                MediaUtils.loadImage(providerContext, thumbUrl, imageView)
                val overlayBox = LinearLayout(provider.getContext())
                val menuIcon = ImageView(provider.getContext())
                menuIcon.setImageResource(R.mipmap.ic_ab_more)
                // The overflow icon is turned 90 degrees and tinted with the popup text colour by
                // multiplying it.
                menuIcon.setRotation(90f)
                val menuColor = provider.getContext().getColor(R.color.popupTextColor)
                val filterHolder = PaintHolder.paint
                menuIcon.setColorFilter(
                    PorterDuffColorFilter(
                        menuColor,
                        PorterDuff.Mode.MULTIPLY
                    )
                )
                // Wrap-content and aligned to the end edge, with margins 0, 15, 15 and 20 passed
                // in the helper's order.
                val iconParams = CommonUtils.createLinearParamsWithMarginsAndGravity(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Gravity.END,
                    0, 15, 15, 20
                )
                overlayBox.addView(menuIcon, iconParams)
                // Gives the icon a ripple as click feedback.
                menuIcon.setBackground(PaintHolder.createRipple(PaintHolder.rippleColor(), 1, -1))
                overlayBox.setOrientation(LinearLayout.VERTICAL)
                overlayBox.addView(box)
                val actionDialog2 = adapter.target as ActionDialog
                // The menu row sits above the preview box, because overlayBox is vertical and the
                // icon is added first.
                actionDialog2.contentView = overlayBox
                actionDialog2.show()
                val screenBg = provider.getContext().getColor(R.color.screen_bg)
                // After show, the dialog's background view is tinted with the screen background
                // colour.
                actionDialog2.backgroundView.setColorFilter(
                    screenBg,
                    PorterDuff.Mode.MULTIPLY
                )
                // The menu listener gets the provider, the icon, the dialog adapter and the
                // message, with mode 0.
                menuIcon.setOnClickListener(
                    ImageMenuClickListener(
                        provider,
                        menuIcon,
                        adapter,
                        wkMsg,
                        0
                    )
                )
            }
            4 -> {
                val provider = holder as StickerProvider
                val message = context as ChatItemModel
                val stickerContent = extra as StickerContent
                val wkMsg = message.wkMsg
                val url = stickerContent.url
                val placeholder = stickerContent.placeholder
                val category = stickerContent.category
                val chatAdapter = provider.getAdapter() as ChatMessageAdapter
                val activity = chatAdapter.chatHost as ChatActivity
                // Uses the same dialog scaffold as the image preview, but with a StickerView in
                // the 180 by 180 slot and 20 below instead of 50.
                activity.prepareOverlay()
                val adapter = CallbackAdapter(provider.getContext())
                val actionDialog = adapter.target as ActionDialog
                actionDialog.cancelable = false
                val box = LinearLayout(provider.getContext())
                box.setGravity(Gravity.CENTER)
                box.setOrientation(LinearLayout.VERTICAL)
                val stickerView = StickerView(provider.getContext())
                val stickerParams = CommonUtils.createLinearParamsWithMargins(
                    180, 180,
                    0f, 20f,
                    0f, 20f
                )
                box.addView(stickerView, stickerParams)
                // TextUtils.isEmpty treats both null and "" as empty. Without a category the
                // sticker loads from the resolved URL into its Lottie view. Otherwise StickerView loads it at
                // 180dp with the placeholder.
                if (TextUtils.isEmpty(category)) {
                    val loaderHolder = ImageLoaderHolder.instance
                    val providerContext = provider.getContext()
                    val configured = ChatConfig.resolveUrl(url)
                    val imageView = stickerView.getImageView()
                    MediaUtils.loadImage(providerContext, configured, imageView)
                } else {
                    stickerView.loadSticker(
                        ViewUtils.dpToPxCeil(180.0f),
                        url,
                        placeholder
                    )
                }
                // Holds the pack link and the download button in a full-width row under the
                // sticker.
                val actionBox = LinearLayout(provider.getContext())
                actionBox.setOrientation(LinearLayout.HORIZONTAL)
                box.addView(
                    actionBox,
                    CommonUtils.createLinearParamsWithMargins(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        0f, 20f,
                        0f, 20f
                    )
                )
                val packLayout = LinearLayout(provider.getContext())
                // Tapping the pack row runs mode 5 of this class with the same dialog adapter,
                // which closes the dialog and opens the store page for this category.
                packLayout.setOnClickListener(
                    ChatActionClickListener(
                        adapter,
                        5,
                        provider,
                        category
                    )
                )
                packLayout.setOrientation(LinearLayout.HORIZONTAL)
                packLayout.setGravity(Gravity.CENTER_VERTICAL)
                // Width 0 with weight 1 lets the pack row take all the width left beside the
                // download button.
                val packParams = LinearLayout.LayoutParams(
                    CommonUtils.toPixels(0f),
                    CommonUtils.toPixels(WindowManager.LayoutParams.WRAP_CONTENT.toFloat()),
                    1f
                )
                // Margins in dp, rounded up: 15 at the start, 10 at the end and none vertically.
                packParams.setMargins(
                    ViewUtils.dpToPxCeil(15f),
                    ViewUtils.dpToPxCeil(0f),
                    ViewUtils.dpToPxCeil(10f),
                    ViewUtils.dpToPxCeil(0f)
                )
                packParams.gravity = Gravity.CENTER
                actionBox.addView(packLayout, packParams)
                val packImage = StickerView(provider.getContext())
                val packTitle = TextView(provider.getContext())
                packTitle.setTextColor(provider.getContext().getColor(R.color.colorDark))
                packTitle.setTextSize(16.0f)
                // A 35 by 35 pack icon, followed by the title with 10 on each side.
                packLayout.addView(
                    packImage,
                    CommonUtils.createLinearParamsWithGravity(35, 35, Gravity.CENTER)
                )
                packLayout.addView(
                    packTitle,
                    CommonUtils.createLinearParamsWithMargins(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        10f, 0f,
                        10f, 0f
                    )
                )
                val downloadButton = MaterialButton(provider.getContext())
                // A pill-shaped button with 30dp corners and white text on the accent colour.
                downloadButton.setCornerRadius(ViewUtils.dpToPxCeil(30.0f))
                downloadButton.setTextColor(
                    provider
                        .getContext()
                        .getColor(com.funny.chat.R.color.white)
                )
                downloadButton.setBackgroundColor(
                    provider
                        .getContext()
                        .getColor(R.color.colorAccent)
                )
                actionBox.addView(
                    downloadButton,
                    CommonUtils.createLinearParamsWithMargins(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        10f, 0f,
                        10f, 0f
                    )
                )
                // The row is hidden but still takes space. Without a category nothing here
                // populates it, so it stays invisible.
                actionBox.setVisibility(View.INVISIBLE)
                if (!TextUtils.isEmpty(category)) {
                    val service = StickerService()
                    // The row, pack icon, title, button and provider are stored on the callback
                    // that loadCategory receives. Nothing is requested when the category is empty.
                    val callback = c1_2()
                    callback.a_5 = (actionBox)
                    callback.b = packImage
                    callback.c_3 = packTitle
                    callback.d = downloadButton
                    callback.e = provider
                    service.loadCategory(category, callback)
                }
                // From here on, the menu row and dialog setup match the image preview, except that
                // the menu listener also receives the category.
                val overlayBox = LinearLayout(provider.getContext())
                val menuIcon = ImageView(provider.getContext())
                menuIcon.setImageResource(R.mipmap.ic_ab_more)
                menuIcon.setRotation(90f)
                val menuColor = provider.getContext().getColor(R.color.popupTextColor)
                val filterHolder = PaintHolder.paint
                menuIcon.setColorFilter(
                    PorterDuffColorFilter(
                        menuColor,
                        PorterDuff.Mode.MULTIPLY
                    )
                )
                val iconParams = CommonUtils.createLinearParamsWithMarginsAndGravity(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Gravity.END,
                    0, 15, 15, 20
                )
                overlayBox.addView(menuIcon, iconParams)
                menuIcon.setBackground(PaintHolder.createRipple(PaintHolder.rippleColor(), 1, -1))
                overlayBox.setOrientation(LinearLayout.VERTICAL)
                overlayBox.addView(box)
                val actionDialog2 = adapter.target as ActionDialog
                actionDialog2.contentView = overlayBox
                actionDialog2.show()
                val screenBg = provider.getContext().getColor(R.color.screen_bg)
                actionDialog2.backgroundView.setColorFilter(
                    screenBg,
                    PorterDuff.Mode.MULTIPLY
                )
                menuIcon.setOnClickListener(
                    StickerMenuClickListener(
                        provider,
                        category,
                        menuIcon,
                        adapter,
                        wkMsg,
                        0
                    )
                )
            }
            5 -> {
                // Closes the preview dialog first, then starts StickerStoreDetailActivity from the
                // provider's context, with the category under the category extra.
                val popupWindow = holder as CallbackAdapter
                val provider = context as StickerProvider
                val category = extra as String
                val actionDialog = popupWindow.target as ActionDialog
                actionDialog.dismissAction.run()
                val intent = Intent(
                    provider.getContext(),
                    StickerStoreDetailActivity::class.java
                )
                intent.putExtra("category", category)
                provider.getContext().startActivity(intent)
            }
            6 -> {
                val provider2 = context as WKChatBaseProvider
                val baseViewHolder2 = holder as BaseViewHolder
                val item2 = extra as ChatItemModel
                // Delegates to the provider with the bound holder and the message model.
                provider2.handleItemClick(baseViewHolder2, item2)
            }
            else -> {
                val member = context as GroupMemberEntity
                val adapter = extra as MemberSelectAdapter
                val viewHolder = holder as BaseViewHolder
                // Flips the member's checked flag in place and redraws only that row, at the
                // holder's current position.
                val selected = member.isChecked.not()
                member.isChecked = selected
                adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                val activity = adapter.owner.activity
                val state = ChooseNormalMembersActivity.state
                // Lets the owning activity react to the new selection after the row is redrawn.
                activity.onSelectionChanged()
            }
        }
    }
}
