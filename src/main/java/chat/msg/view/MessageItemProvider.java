package chat.msg.view;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.ui.components.NormalClickableContent.NormalClickableTypes;
import com.chat.base.ui.components.NormalClickableSpan;
import com.chat.base.utils.PatternUtils;
import com.funny.chat.R;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.chat.message.ChatItemModel;
import app.chat.sync.ConfigHolder;

/**
 * Provider of text messages (type 1). text is the text the last long-press or link action acts on
 * (copy, forward); context is the chat screen it draws in.
 */
public class MessageItemProvider extends WKChatBaseProvider {
    public static final int TYPE = 1;

    public String text;

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    @Override
    public View getChatViewItem(ViewGroup parent, WKChatIteMsgFromType from) {
        TextView textView = new TextView(parent.getContext());
        textView.setBackgroundResource(R.drawable.chatui_bubble);
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        return textView;
    }

    /** The message text with its web links, e-mail addresses and phone numbers made tappable. */
    @Override
    public void setData(int position, View view, ChatItemModel item, WKChatIteMsgFromType from) {
        TextView textView = (TextView) view;
        WKMessageContent content = item.getMessage().baseContentMsgModel;
        String edit = item.getMessage().remoteExtra.contentEdit;
        // an edited message shows its new text, marked as edited
        String str = !TextUtils.isEmpty(edit) ? view.getContext().getString(R.string.msg_edited, edit)
                : content == null ? "" : content.getDisplayContent();
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        int color = view.getContext().getColor(com.chat.rtc.R.color.blue);
        addLinks(builder, Patterns.EMAIL_ADDRESS, NormalClickableTypes.Email, color);
        addLinks(builder, Patterns.WEB_URL, NormalClickableTypes.URL, color);
        addLinks(builder, Patterns.PHONE, NormalClickableTypes.Phone, color);
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        // Link taps act on this row's message and this provider.
        ChatPanelView panel = new ChatPanelView(view.getContext(), textView);
        panel.clickHandler = new ChatPanelView.ClickHandler(item, this);
        textView.setMovementMethod(new ClickableLinkMovement(panel));
    }

    @Override
    protected boolean onLongClickMessage(View view, ChatItemModel item) {
        WKMessageContent content = item.getMessage().baseContentMsgModel;
        text = content == null ? "" : content.getDisplayContent();
        return super.onLongClickMessage(view, item);
    }

    /** Marks each match not already inside a link (phone numbers only in the accepted form). */
    private static void addLinks(SpannableStringBuilder builder, Pattern pattern, NormalClickableTypes type, int color) {
        Matcher m = pattern.matcher(builder);
        while (m.find()) {
            String found = m.group();
            if (builder.getSpans(m.start(), m.end(), NormalClickableSpan.class).length > 0) continue;
            if (type == NormalClickableTypes.Phone && !PatternUtils.phonePattern.matcher(found).matches()) continue;
            builder.setSpan(new NormalClickableSpan(new ConfigHolder(type, found), color), m.start(), m.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
