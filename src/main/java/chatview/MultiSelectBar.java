package chatview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.uikit.chat.ChatActivity;

import kotlin.jvm.functions.Function0;

/**
 * The chat screen's multi-selection state: the forward row (forwardAdapter of ChooseItem), the
 * bottom action panel shown while selecting, the input and toolbar panels hidden meanwhile, and
 * what to run when the selection is done (leaves selection mode).
 */
public final class MultiSelectBar {
    public final ChatActivity activity;
    public BaseQuickAdapter<?, ?> forwardAdapter;
    public View bottomPanel;
    public final View inputPanel;
    public final View toolbarPanel;
    public final Function0<?> onSelectionDone;

    public MultiSelectBar(ChatActivity activity, BaseQuickAdapter<?, ?> forwardAdapter, View bottomPanel,
                          View inputPanel, View toolbarPanel, Function0<?> onSelectionDone) {
        this.activity = activity;
        this.forwardAdapter = forwardAdapter;
        this.bottomPanel = bottomPanel;
        this.inputPanel = inputPanel;
        this.toolbarPanel = toolbarPanel;
        this.onSelectionDone = onSelectionDone;
    }
}
