/*
 * Handles touches on links inside a chat message's TextView. A press on a ClickableSpan records
 * the time and highlights the span. A quick release then opens a web page for URL spans or a user
 * detail screen for Remind spans. For NormalClickableSpan text of other types, a phone number or
 * email address opens a bottom sheet of actions, and any other ClickableSpan runs its own onClick.
 * Touches away from every span clear the highlight and go to LinkMovementMethod.
 */
package chat.msg.view

import android.content.Intent
import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import com.chat.base.act.WKWebViewActivity
import com.chat.base.entity.BottomSheetItem
import com.chat.base.msg.ChatAdapter
import com.chat.base.ui.components.NormalClickableContent.NormalClickableTypes
import com.chat.base.ui.components.NormalClickableSpan
import com.chat.base.utils.PatternUtils
import com.chat.base.utils.UtilsHolder
import com.chat.rtc.R
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.user.UserDetailActivity
import java.util.ArrayList

internal class ClickableLinkMovement(val host: ChatPanelView) : LinkMovementMethod() {
    /**
     * Time in milliseconds of the last ACTION_DOWN on a link. ACTION_UP compares against it so a
     * release after a long press is not taken as a click.
     */
    var lastClickTime: Long = 0

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            // Converts the touch point to layout coordinates by subtracting total padding and
            // adding scroll. For example, x 120 with left padding 16 and scrollX 0 becomes 104.
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // The zero-width range returns only the spans that cover the character under the
            // finger.
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    // A release later than the long-press timeout after the press is not a click,
                    // so false is returned and the event is not consumed. For example, with a
                    // press at 1000 ms and a timeout of 500, a release at 1600 gives 1500 < 1600
                    // and returns false.
                    if (lastClickTime + ViewConfiguration.getLongPressTimeout() < System.currentTimeMillis()) return false
                    // When spans overlap at the offset, only the first one returned is used.
                    val span = links[0]
                    if (span is NormalClickableSpan) {
                        if (!span.toString().isEmpty()) {
                            val c = host.clickHandler
                            c?.let {
                                // The flag is set before the type is checked, so the host sees the
                                // tap as handled even when no branch below matches.
                                host.clickHandled = true
                                val msgItem = c.msgItem
                                val provider = c.provider
                                val ni = span.content

                                // The link type comes from store and the link text from target.
                                // Target is cast straight to String, so any other type throws
                                // here.
                                val type = ni.store as NormalClickableTypes?
                                var text = ni.target as String
                                when (type) {
                                    NormalClickableTypes.URL -> {
                                        val intent = Intent(provider.context, WKWebViewActivity::class.java)
                                        intent.putExtra("url", text)
                                        provider.context.startActivity(intent)
                                        return true
                                    }

                                    NormalClickableTypes.Remind -> {
                                        var channelId = ""
                                        // A Remind target may be written as "uid|groupID". For
                                        // example, "u1|g9" opens user u1 with groupID g9, while
                                        // text without "|" is used whole as the uid and no groupID
                                        // extra is added.
                                        if (text.contains("|")) {
                                            val split = text.split("|")
                                            text = split[0]
                                            channelId = split[1]
                                        }

                                        val intent =
                                            Intent(provider.context, UserDetailActivity::class.java)
                                        intent.putExtra("uid", text)
                                        if (channelId.isNotEmpty()) {
                                            intent.putExtra("groupID", channelId)
                                        }
                                        provider.context.startActivity(intent)
                                        return true
                                    }

                                    else -> {

                                    }
                                }


                                // This is reached for every type other than URL and Remind,
                                // including null. The text is tried against the phone pattern
                                // first, then the email pattern. If neither matches, nothing else
                                // happens and ACTION_UP still returns true.
                                var pattern =
                                    PatternUtils.phonePattern

                                var m = pattern.matcher(text)
                                if (m.matches()) {
                                    // These casts require the provider's adapter to be a
                                    // ChatAdapter whose chatHost is a ChatActivity, otherwise a
                                    // ClassCastException is thrown. The soft keyboard is hidden
                                    // before the sheet opens.
                                    val adapter = provider.adapter as ChatAdapter
                                    val chatMsgList = adapter.chatHost as ChatActivity
                                    chatMsgList.hideSoftKeyboard()
                                    val list: ArrayList<BottomSheetItem> = ArrayList()
                                    list.add(BottomSheetItem(provider.context.getString(R.string.copy), R.mipmap.msg_copy,
                                        CopyPhoneClick(text, provider)))
                                    list.add(BottomSheetItem(provider.context.getString(R.string.call), R.mipmap.msg_calls,
                                        CallPhoneClick(
                                            provider,
                                            adapter,
                                            text
                                        )))
                                    list.add(BottomSheetItem(provider.context.getString(R.string.add_to_phone_book), R.mipmap.msg_contacts,
                                        AddToContactsClick(text, provider)))
                                    list.add(BottomSheetItem(provider.context.getString(R.string.str_search), R.mipmap.ic_ab_search,
                                        SearchPhoneClick(
                                            msgItem,
                                            text
                                        )))
                                    // The sheet title is the matched number, styled bold and blue
                                    // across its full length.
                                    var linkName = SpannableStringBuilder()
                                    linkName.append(text)
                                    linkName.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        0,
                                        text.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    linkName.setSpan(
                                        ForegroundColorSpan(
                                            provider.context.getColor(R.color.blue)
                                        ),
                                        0,
                                        text.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    UtilsHolder.dialogUtils.showBottomSheet(provider.context, linkName, list)
                                    return true
                                }
                                pattern = PatternUtils.emailPattern
                                m = pattern.matcher(text)
                                if (m.matches()) {
                                    // The email sheet uses the same bold blue title, but its
                                    // actions are copy, send and search.
                                    var linkName = SpannableStringBuilder()
                                    linkName.append(text)
                                    linkName.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        0,
                                        text.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    linkName.setSpan(
                                        ForegroundColorSpan(
                                            provider.context.getColor(R.color.blue)
                                        ),
                                        0,
                                        text.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    val list: ArrayList<BottomSheetItem> = ArrayList()
                                    list.add(BottomSheetItem(provider.context.getString(R.string.copy), R.mipmap.msg_copy,
                                        CopyEmailClick(text, provider)))
                                    list.add(BottomSheetItem(provider.context.getString(R.string.send_email), R.mipmap.msg2_email,
                                        SendEmailClick(text, provider)))
                                    list.add(BottomSheetItem(provider.context.getString(R.string.str_search), R.mipmap.ic_ab_search,
                                        SearchEmailClick(msgItem, text)))

                                    UtilsHolder.dialogUtils.showBottomSheet(provider.context, linkName, list)
                                    return true
                                }
                            }

                        }
                    } else {
                        // ClickableSpans of other classes handle the click themselves.
                        links[0].onClick(widget)
                    }
                    // An ACTION_UP on a link is always consumed, even when the span's string is
                    // empty or the host has no clickHandler.
                    return true
                } else {
                    // Selecting the span's range highlights the pressed link while the finger is
                    // down.
                    lastClickTime = System.currentTimeMillis()
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(links[0]),
                        buffer.getSpanEnd(links[0])
                    )
                }
                return true
            } else {
                // A touch away from any link clears a highlight left from an earlier press.
                Selection.removeSelection(buffer)
            }
        }
        // Moves, other actions, and presses or releases away from links fall back to the default
        // link movement handling.
        return super.onTouchEvent(widget, buffer, event)
    }

}
