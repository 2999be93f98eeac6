package advanced;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.chat.sync.ChannelRegistry;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.chat.ChatPersonalActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import chat.ui.click.ChannelOpenClickListener;
import chatmodel.ChatSettingCell;
import com.funny.chat.R;
import endpoint.ChatListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Endpoints of the advanced chat module, one per kind:
 * 0 "set_chat_bg" keeps the chosen chat background, 8 "set_chat_bg_view" answers it,
 * 1 "reaction_sticker" answers the registered reaction stickers (the registry's list),
 * 2/3 "stop_screen_shot"/"start_screen_shot" switch screenshot notices off/on,
 * 4 "msg_remind_view" and 5 "find_msg_view" answer a chat settings row that opens the reminders or the
 * record search (8 answers the chat background row when a chat settings screen asks), 6 "msg_receipt_view"
 * a group's read-receipt switch, 7 "editMsg" keeps the last edit request.
 */
public final class AdvancedCallbacks implements ChatListener {
    public static volatile boolean screenShotOn;
    public static volatile Object chatBackground;
    public static volatile Object lastEditRequest;

    public final ChannelRegistry registry;
    public final int kind;

    public AdvancedCallbacks(ChannelRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                chatBackground = param;
                return null;
            case 1: {
                List<Object> copy = new ArrayList<>();
                if (registry != null && registry.target1 instanceof List) copy.addAll((List<?>) registry.target1);
                return copy;
            }
            case 2:
                screenShotOn = false;
                return null;
            case 3:
                screenShotOn = true;
                return null;
            case 4:
                return cell(param, 1, R.string.chatsettings_msg_remind);
            case 5:
                return cell(param, 0, R.string.chatsettings_find_content);
            case 6:
                return receiptSwitch(param);
            case 7:
                lastEditRequest = param;
                return null;
            case 8:
                return param instanceof ChatSettingCell ? cell(param, 2, R.string.chatsettings_chat_bg) : chatBackground;
            default:
                return null;
        }
    }

    /** A chat settings row with these words, opening the screen target picks for the cell's chat. */
    private static View cell(Object param, int target, int text) {
        if (!(param instanceof ChatSettingCell)) return null;
        ChatSettingCell cell = (ChatSettingCell) param;
        TextView row = (TextView) LayoutInflater.from(cell.context).inflate(R.layout.chatsettings_cell, null);
        row.setText(text);
        row.setOnClickListener(new ChannelOpenClickListener(cell.context, cell.channelId, cell.channelType, target));
        return row;
    }

    /** A group's switch for read receipts: the user's messages there ask its members for them. */
    private static View receiptSwitch(Object param) {
        if (!(param instanceof ChatSettingCell) || ((ChatSettingCell) param).channelType != 2) return null;
        ChatSettingCell cell = (ChatSettingCell) param;
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(cell.channelId, (byte) 2);
        WKChannel group = channel == null ? new WKChannel(cell.channelId, (byte) 2) : channel;
        SwitchView row = (SwitchView) LayoutInflater.from(cell.context).inflate(R.layout.chatsettings_switch_cell, null);
        row.setChecked(group.receipt == 1);
        row.setOnSwitchListener((view, checked) -> ChatPersonalActivity.saveSetting((WKBaseActivity<?>) cell.context, group, view, "receipt", checked));
        return row;
    }
}
