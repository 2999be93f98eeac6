package chat.msg.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.base.entity.PopupMenuItem;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.ui.components.NormalClickableContent.NormalClickableTypes;
import com.chat.base.ui.components.NormalClickableSpan;
import com.chat.base.utils.PatternUtils;
import com.funny.chat.R;
import com.google.android.material.internal.n_2;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.chat.message.ChatItemModel;
import app.chat.sync.ConfigHolder;
import camera.UseCaseRegistry;
import label.ui.ActionClickListener;

/**
 * Provider of text messages (type 1). text is the selected text that the menu's Copy and Forward
 * act on; context is the chat screen it draws in.
 */
public class MessageItemProvider extends WKChatBaseProvider {
    public static final int TYPE = 1;

    public String text;
    /** The text whose selection is shown, if any. */
    private ChatPanelView selected;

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
        // A long press selects the text (onLongClickMessage); a tap on it hides the selection.
        textView.setTag(panel);
        textView.setOnClickListener(new PanelToggleListener(panel, 0));
    }

    /**
     * Selects the message's whole text, with a handle at each end, unless part of it is selected
     * already; then opens the menu for the selection. Another text's selection is hidden.
     */
    @Override
    protected boolean onLongClickMessage(View view, ChatItemModel item) {
        ChatPanelView panel = (ChatPanelView) view.getTag();
        if (selected != null && selected != panel) selected.hidePanel();
        selected = panel;
        if (panel.getAnchor() == null) {
            WKMsg msg = item.getMessage();
            WKMessageContent content = msg.baseContentMsgModel;
            String edit = msg.remoteExtra.contentEdit;
            String own = !TextUtils.isEmpty(edit) ? edit : content == null ? "" : content.getDisplayContent();
            // the message's own text: an edited one's without its "edited" mark
            String shown = ((TextView) view).getText().toString();
            int start = Math.max(0, shown.indexOf(own));
            panel.select(start, Math.min(shown.length(), start + own.length()));
            panel.setAnchor(view);
        }
        boolean opened = super.onLongClickMessage(view, item);
        panel.getPopupHolder().setF(opened ? scrimPopupWindow : null);
        return opened;
    }

    /**
     * The selection's menu: each entry runs the selection's action at its position, Copy and Forward
     * (MessageActionHandler modes 0 and 1) on the selected text.
     */
    @Override
    protected List<PopupMenuItem> getPopupMenuItems(ChatItemModel item) {
        List<PopupMenuItem> items = super.getPopupMenuItems(item);
        ChatPanelView panel = selected;
        if (panel == null) return items;
        // e: what hides the menu, and the panel whose actions the entries run
        n_2<Object> menu = new n_2<>();
        menu.e = new UseCaseRegistry(panel.getSelectionHelper(), panel, 10);
        Context ctx = getContext();
        panel.clickActions.clear();
        for (int i = 0; i < items.size(); i++) {
            PopupMenuItem entry = items.get(i);
            PopupMenuItem.IClick click = entry.getIClick();
            panel.clickActions.add(entry.text.equals(ctx.getString(R.string.copy)) ? new MessageActionHandler(this, 0)
                    : entry.text.equals(ctx.getString(R.string.forward)) ? new MessageActionHandler(this, 1) : click::onClick);
            ActionClickListener tap = new ActionClickListener(menu, i, 3);
            items.set(i, new PopupMenuItem(entry.text, entry.imageResource, () -> tap.onClick(null)));
        }
        return items;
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
