package reactions;

import java.util.ArrayList;
import java.util.List;

/** One reaction kind on a message: the emoji, who reacted with it, and whether its tab is selected. */
public class ReactionItem {
    public String emoji;
    public final List<Object> users = new ArrayList<>();
    public boolean selected;

    public ReactionItem() {
    }

    public ReactionItem(String emoji) {
        this.emoji = emoji;
    }

    public int getCount() {
        return users.size();
    }
}
