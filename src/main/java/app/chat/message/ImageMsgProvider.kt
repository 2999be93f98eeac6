/*
 * Binds chat items in one of two modes chosen at construction. The no-argument constructor builds
 * the image mode with a 5dp radius. The Int constructor builds the system mode, where that Int
 * serves as the view type and as a content flag. For images, setData sizes the image, blur mask
 * and progress container, loads the picture, drives the burn-after-reading blur and countdown, and
 * shows upload progress; resetCellListener and resetCellBackground re-apply the long click and
 * corner radii on later rebinds. System items are drawn in convert as text with a rounded
 * background span, and getImagePath chooses between a local file and a remote URL.
 */
package app.chat.message

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.base.ViewClickHandler
import com.chat.base.config.ChatConfig
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.base.msgitem.WKMsgBgType
import com.chat.base.ui.components.FilterImageView
import com.chat.base.ui.components.SecretDeleteTimer
import com.chat.base.utils.CommonUtils
import com.chat.base.utils.ViewUtils
import com.chat.base.views.CircularProgressView
import com.chat.base.views.blurview.ShapeBlurView
import com.chat.rtc.R as RtcR
import com.funny.chat.R
import com.lorvevan.wukongim.msgmodel.WKImageContent
import app.dialog.RoundBgSpan
import app.media3.MediaUtils
import chat.msg.view.UploadProgressListener
import conversation.ImageClickListener
import io.ktor.client.plugins.s_2
import java.io.File

/**
 * Message provider with two variants: 0 = system message provider, 1 = image message provider.
 */
class ImageMsgProvider : WKChatBaseProvider {
    /**
     * 0 selects the system layout and text rendering, and anything else selects the image path;
     * the public constructors only ever set 0 or 1.
     */
    val variant: Int
    /**
     * In the image mode this is the bubble radius in pixels. In the system mode it is the value
     * returned as the view type, and -2 makes convert show the raw content.
     */
    val cornerRadius: Int

    private constructor(variant: Int, cornerRadius: Int) {
        this.variant = variant
        this.cornerRadius = cornerRadius
    }

    /**
     * Image mode, with a 5dp radius rounded up to whole pixels.
     */
    constructor() : this(1, ViewUtils.dpToPxCeil(5.0f))
    /**
     * System mode; the argument is stored as cornerRadius and is later returned as the view type.
     */
    constructor(cornerRadius: Int) : this(0, cornerRadius)

    /**
     * System items report cornerRadius as their type, so each distinct value passed to the Int
     * constructor yields its own type; image items always report 2.
     */
    override fun getItemViewType(): Int {
        return when (variant) {
            0 -> {
                cornerRadius
            }

            else -> {
                2
            }
        }
    }

    /**
     * Only the system mode swaps in its own layout; the image mode keeps the base layout.
     */
    override fun getLayoutId(): Int {
        return when (variant) {
            0 -> {
                R.layout.chat_system_layout
            }

            else -> super.getLayoutId()
        }
    }

    /**
     * Returns null for system items, which draw everything in convert. Image items inflate
     * chat_item_img without attaching it to the group, so the caller does the attaching.
     */
    override fun getChatViewItem(group: ViewGroup?, type: WKChatIteMsgFromType): View? {
        return when (variant) {
            0 -> {
                null
            }

            else -> {
                LayoutInflater.from(context).inflate(R.layout.chat_item_img, group, false)
            }
        }
    }

    /**
     * Does nothing for system items. For images, the message content must be WKImageContent and
     * the views looked up below must exist in the layout, because the cast and the !! lookups
     * throw otherwise.
     */
    override fun setData(i: Int, view: View, item: ChatItemModel, type: WKChatIteMsgFromType) {
        when (variant) {
            0 -> {}

            else -> {
                val contentLayout = view.findViewById<LinearLayout>(R.id.contentLayout)

                val imageContent = item.wkMsg.baseContentMsgModel as WKImageContent
                val ivImage =
                    view.findViewById<FilterImageView>(RtcR.id.imageView)!!
                val blurView =
                    view.findViewById<ShapeBlurView>(R.id.blurView)!!
                // Apply bubble corner radii (message-group adjacency aware)
                applyBubbleCorners(type, item, ivImage, blurView)
                val progressTv = view.findViewById<TextView>(R.id.progressTv)
                val progressView =
                    view.findViewById<CircularProgressView>(R.id.progressView)
                progressView.setProgColor(0xFFF65835.toInt())
                // Burn-after-reading: put the self-destruct countdown into the other layout
                val imageLayout = view.findViewById<View>(R.id.imageLayout)
                val otherLayout = view.findViewById<FrameLayout>(R.id.otherLayout)
                val timer = SecretDeleteTimer(context)
                // Recycled views reach this point again, and a new timer is created on every bind;
                // clearing first keeps each bind from stacking another timer.
                otherLayout.removeAllViews()
                otherLayout.addView(
                    timer,
                    CommonUtils.createFrameParams(35, 35, Gravity.CENTER)
                )
                // Received images sit at the start edge and sent ones at the end edge.
                contentLayout.setGravity(if (type == WKChatIteMsgFromType.RECEIVED) Gravity.START else Gravity.END)
                val imageParams = ivImage.getLayoutParams() as FrameLayout.LayoutParams
                val blurParams = blurView.getLayoutParams() as FrameLayout.LayoutParams
                // 获取图片显示大小并调整ImageView和进度条布局大小
                val imageSize = CommonUtils.calculateImageSize(
                    imageContent.width,
                    imageContent.height
                )
                // flame == 1 marks a burn-after-reading message; only then are the blur cover and
                // the countdown shown.
                blurView.setVisibility(if (item.wkMsg.flame == 1) View.VISIBLE else View.GONE)
                if (item.wkMsg.flame == 1) {
                    otherLayout.setVisibility(View.VISIBLE)
                    timer.setSize(35)
                    // Start the countdown once the message has been viewed
                    val msg = item.wkMsg
                    // The countdown starts only when both viewedAt and flameSecond are positive.
                    // For example, with viewedAt 0 the timer is shown but stays idle.
                    if (msg.viewedAt > 0 && msg.flameSecond > 0) {
                        timer.start(msg.flameSecond, msg.viewedAt, msg.clientMsgNO)
                    }
                } else {
                    otherLayout.setVisibility(View.GONE)
                }
                // A non-empty local file wins over the remote URL; the result is empty when
                // neither is available.
                val url = getImagePath(item)
                // Load the image at the computed display size.
                MediaUtils.loadImageResized(
                    context,
                    ivImage, url, imageSize[0], imageSize[1]
                )
                // The cast requires imageLayout to sit inside a LinearLayout.
                val progressImageParams = imageLayout.getLayoutParams() as LinearLayout.LayoutParams
                // Burn-after-reading images use a fixed 150dp square for the image, blur and
                // container whatever the picture size, while the load above still requests
                // imageSize. Other images use imageSize, where index 0 is the width and index 1
                // the height.
                if (item.wkMsg.flame == 1) {
                    imageParams.height = ViewUtils.dpToPxCeil(150.0f)
                    imageParams.width = ViewUtils.dpToPxCeil(150.0f)
                    blurParams.height = ViewUtils.dpToPxCeil(150.0f)
                    blurParams.width = ViewUtils.dpToPxCeil(150.0f)
                    progressImageParams.height = ViewUtils.dpToPxCeil(150.0f)
                    progressImageParams.width = ViewUtils.dpToPxCeil(150.0f)
                } else {
                    imageParams.height = imageSize[1]
                    imageParams.width = imageSize[0]
                    blurParams.height = imageSize[1]
                    blurParams.width = imageSize[0]
                    progressImageParams.height = imageSize[1]
                    progressImageParams.width = imageSize[0]
                }
                // The params were changed in place; setLayoutParams hands them back so the views
                // lay out again.
                ivImage.setLayoutParams(imageParams)
                blurView.setLayoutParams(blurParams)
                // Sent images get a purple outline, received ones none.
                if (type == WKChatIteMsgFromType.SEND) {
                    ivImage.setStrokeWidth(ViewUtils.dpToPxCeil(5.0f).toFloat())
                    // A ColorStateList with a single empty state set matches every state, so the
                    // one color applies in all states.
                    ivImage.setStrokeColor(
                        ColorStateList(
                            arrayOf<IntArray>(IntArray(0)),
                            intArrayOf(Color.parseColor("#7F5AFF"))
                        )
                    )
                } else {
                    // The stroke is cleared explicitly because the view may be recycled from a
                    // sent item that had an outline.
                    ivImage.setStrokeWidth(0f)
                    ivImage.setStrokeColor(
                        ColorStateList(
                            arrayOf<IntArray>(IntArray(0)),
                            intArrayOf(Color.TRANSPARENT)
                        )
                    )
                }
                imageLayout.setLayoutParams(progressImageParams)
                // the ring and the percent show only while one's own image is uploading
                val uploading = TextUtils.isEmpty(imageContent.url) && item.wkMsg.status == 0
                progressView.setVisibility(if (uploading) View.VISIBLE else View.GONE)
                progressTv.setVisibility(if (uploading) View.VISIBLE else View.GONE)
                // The listener is registered whenever url is empty, even when status is not 0 and
                // the ring is hidden. It is keyed by clientSeq and receives the progress views and
                // the timer.
                if (TextUtils.isEmpty(imageContent.url)) {
                    // 发送中：绑定上传进度监听
                    val progressKey =
                        item.wkMsg.clientSeq
                    s_2.g()
                        .a(progressKey, UploadProgressListener(item, progressView, progressTv, timer))
                }
                // The click handler receives this provider, the item, its adapter position and the
                // image view.
                addLongClick(ivImage, item)
                ivImage.setOnClickListener(ImageClickListener(this, item, i, ivImage, 2))
            }
        }
    }

    /**
     * The image mode re-adds the long click after the base reset, matching what setData does on a
     * full bind.
     */
    override fun resetCellListener(i: Int, view: View, item: ChatItemModel, type: WKChatIteMsgFromType) {
        when (variant) {
            1 -> {
                super.resetCellListener(i, view, item, type)

                val mIvImage = view.findViewById<FilterImageView>(
                    RtcR.id.imageView
                )!!
                addLongClick(mIvImage, item)
            }

            else -> super.resetCellListener(i, view, item, type)
        }
    }

    /**
     * Uses nullable lookups and skips the corners when either view is missing, unlike the !!
     * lookups in setData.
     */
    override fun resetCellBackground(view: View, item: ChatItemModel, type: WKChatIteMsgFromType) {
        when (variant) {
            1 -> {
                super.resetCellBackground(view, item, type)
                // Re-apply bubble corners without rebuilding listeners.
                val imgView = view.findViewById<FilterImageView>(
                    RtcR.id.imageView
                )
                val blurView =
                    view.findViewById<ShapeBlurView>(R.id.blurView)
                if (imgView != null && blurView != null) {
                    applyBubbleCorners(type, item, imgView, blurView)
                }
            }

            else -> super.resetCellBackground(view, item, type)
        }
    }

    /**
     * Applies [cornerRadius] to the image and its blur-view mask according to the message's
     * position in its group; every position currently uses the same uniform radius.
     */
    fun applyBubbleCorners(
        type: WKChatIteMsgFromType, item: ChatItemModel,
        imageView: FilterImageView, blurView: ShapeBlurView
    ) {
        // The group position is derived from the previous, current and next messages.
        val bubbleMode = getMsgBgType(item.prevMsg, item.wkMsg, item.nextMsg)
        if (bubbleMode == WKMsgBgType.center) {
            if (type == WKChatIteMsgFromType.SEND) {
                imageView.setCornerRadii(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
                blurView.setCornerRadii(
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat()
                )
            } else {
                imageView.setCornerRadii(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
                blurView.setCornerRadii(
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat()
                )
            }
        } else if (bubbleMode == WKMsgBgType.top) {
            if (type == WKChatIteMsgFromType.SEND) {
                imageView.setCornerRadii(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
                blurView.setCornerRadii(
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat()
                )
            } else {
                imageView.setCornerRadii(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
                blurView.setCornerRadii(
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat()
                )
            }
        } else if (bubbleMode == WKMsgBgType.bottom) {
            if (type == WKChatIteMsgFromType.SEND) {
                imageView.setCornerRadii(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
                blurView.setCornerRadii(
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat()
                )
            } else {
                imageView.setCornerRadii(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
                blurView.setCornerRadii(
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat()
                )
            }
        } else {
            // Positions other than center, top and bottom use setAllCorners on the image instead
            // of per-corner radii.
            imageView.setAllCorners(cornerRadius)
            blurView.setCornerRadii(
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat()
            )
        }
    }

    /**
     * Only the system mode adds work here; image items go through the base convert alone.
     */
    override fun convert(holder: BaseViewHolder, item: ChatItemModel) {
        when (variant) {
            0 -> {
                super.convert(holder, item)
                val v = holder.getView<View>(
                    RtcR.id.systemRootView
                )
                // Taps on the system row's root go to a ViewClickHandler built with this provider.
                v.setOnClickListener(ViewClickHandler(this, 29))
                val contentTv = holder.getView<TextView>(R.id.contentTv)
                val content: String
                // -2 shows the stored content as is; any other value passes it through
                // getShowContent first.
                if (cornerRadius == -2) {
                    content = item.wkMsg.content
                } else {
                    content = getShowContent(item.wkMsg.content)
                }
                // Shadow color 0 is fully transparent, so the 5dp shadow radius draws nothing
                // visible.
                contentTv.setShadowLayer(ViewUtils.dpToPxCeil(5.0f).toFloat(), 0f, 0f, 0)
                val spannableString = SpannableString(content)
                // A single rounded-background span using colorSystemBg, with sizes of 5dp and 10dp
                // rounded up to pixels.
                val span = RoundBgSpan(
                    context.getColor(R.color.colorSystemBg),
                    ViewUtils.dpToPxCeil(5.0f),
                    ViewUtils.dpToPxCeil(10.0f)
                )
                // The span runs from 0 to the content length, so the background covers every
                // character.
                spannableString.setSpan(
                    span,
                    0,
                    content.length,
                    0
                )
                contentTv.setText(spannableString)
            }

            else -> super.convert(holder, item)
        }
    }

    companion object {
        /**
         * Resolves an image message to the best available image path: prefers the local file if it
         * exists and is non-empty, otherwise the show URL. Returns an empty string when neither is available.
         */
        @JvmStatic
        fun getImagePath(item: ChatItemModel): String {
            val imageContent = item.wkMsg.baseContentMsgModel as WKImageContent
            if (!TextUtils.isEmpty(imageContent.localPath)) {
                val file = File(imageContent.localPath)
                // A zero-byte file counts as missing, and the lookup falls through to the URL.
                if (file.exists() && file.length() > 0) {
                    return file.absolutePath
                }
            }
            if (!TextUtils.isEmpty(imageContent.url)) {
                // Remote URLs go through ChatConfig.getShowUrl before they are returned.
                return ChatConfig.getShowUrl(imageContent.url)
            }
            return ""
        }
    }
}
