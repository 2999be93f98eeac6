package reaction;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.lorvevan.wukongim.entity.WKMsgReaction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.chat.click.ClickDispatcher;
import reactions.ReactionItem;

/**
 * Message reactions under a chat bubble. selectedEmoji is the reaction the user just added (its
 * big animation is shown once). buildReactionList groups a message's reactions by emoji in first-seen
 * order; showReactionMenu fills the bubble's reaction row with one "emoji count" chip per group.
 */
public final class ReactionHelper {
    public static volatile String selectedEmoji = "";

    private ReactionHelper() {
    }

    public static List<ReactionItem> buildReactionList(List<?> reactions) {
        Map<String, ReactionItem> groups = new LinkedHashMap<>();
        if (reactions != null) {
            for (Object o : reactions) {
                if (!(o instanceof WKMsgReaction)) continue;
                WKMsgReaction reaction = (WKMsgReaction) o;
                if (reaction.emoji == null) continue;
                ReactionItem item = groups.get(reaction.emoji);
                if (item == null) {
                    item = new ReactionItem(reaction.emoji);
                    groups.put(reaction.emoji, item);
                }
                item.users.add(reaction);
            }
        }
        return new ArrayList<>(groups.values());
    }

    public static void showReactionMenu(ViewGroup container, WKChatIteMsgFromType fromType, List<?> reactions, Object adapter) {
        container.removeAllViews();
        List<ReactionItem> items = buildReactionList(reactions);
        if (items.isEmpty()) return;
        // the chips stand side by side in one row inside the container
        LinearLayout row = new LinearLayout(container.getContext());
        // a tap on them lists who reacted with each emoji
        row.setOnClickListener(new ClickDispatcher(adapter, reactions, ClickDispatcher.Kind.ALL_MSG_REACTIONS_POPUP));
        container.addView(row);
        for (ReactionItem item : items) {
            TextView chip = new TextView(container.getContext());
            chip.setText(item.emoji + " " + item.getCount());
            int pad = (int) (6 * container.getResources().getDisplayMetrics().density);
            chip.setPadding(pad, pad / 2, pad, pad / 2);
            row.addView(chip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
