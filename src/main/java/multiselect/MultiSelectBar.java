package multiselect;

import android.view.View;

import com.chat.uikit.chat.ChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chat screen's bar shown while messages are selected: its chat screen, the action view shown
 * while an action runs, and the handler told the text chosen by the copy action.
 */
public class MultiSelectBar {
    public final ChatActivity chatActivity;
    public View actionView;
    public Function1<String, Unit> onSelect;

    public MultiSelectBar(ChatActivity chatActivity, View actionView, Function1<String, Unit> onSelect) {
        this.chatActivity = chatActivity;
        this.actionView = actionView;
        this.onSelect = onSelect;
    }
}
