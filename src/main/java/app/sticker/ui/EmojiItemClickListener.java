/*
 * Handles item clicks in the emoji panel, choosing the behaviour by a type fixed at construction.
 * Type 0 turns a tapped sticker into message content and sends it to the hosting chat. Any other
 * type handles a tab click. It selects the tab, finds where that tab's category starts in the
 * sticker list and jumps there. Before jumping, it snapshots the visible rows into the panel's
 * shared scroll state and hands them to a ScrollRestoreListener. That state's direction flag and
 * collections are rewritten on every tab click.
 */
package app.sticker.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.listener.ItemClickListener;
import app.ui.listeners.FriendAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.views.RecyclerListView;
import com.chat.base.views.ScrollRestoreListener;
import com.chat.sticker.entity.StickerTab;
import com.chat.sticker.entity.StickerUI;
import com.chat.sticker.ui.components.EmojiView;
import com.chat.uikit.chat.ChatActivity;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.xiaomi.push.c1_2;

import java.util.ArrayList;
import java.util.HashMap;

import stickerkit.EmojiStickerContent;
import stickermsg.StickerContent;

public final class EmojiItemClickListener implements ItemClickListener {
    public final int type;
    public final EmojiView emojiView;

    public EmojiItemClickListener(EmojiView emojiView, int type) {
        this.type = type;
        this.emojiView = emojiView;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
        EmojiView emojiView = this.emojiView;
        switch (this.type) {
            case 0:
                // ignore clicks that follow the previous one within 500 ms
                if (System.currentTimeMillis() - emojiView.lastClickTime > 500L) {
                    // A dropped tap does not move lastClickTime. With taps at 0, 300 and 600 ms,
                    // the first and third are handled and the second is ignored.
                    emojiView.lastClickTime = System.currentTimeMillis();
                    // A null item, or one without a sticker, sends nothing but still counts as the
                    // last click for the 500 ms window.
                    StickerUI ui = (StickerUI) quickAdapter.getData().get(i);
                    if (ui != null && ui.getSticker() != null) {
                        // Item types 1 and 2 map to different content classes; any other item type
                        // builds nothing. The content is sent to the chat the panel is in.
                        WKMessageContent content = null;
                        if (ui.getItemType() == 1) {
                            EmojiStickerContent emojiContent = new EmojiStickerContent();
                            emojiContent.url = ui.getSticker().getPath();
                            emojiContent.placeholder = ui.getSticker().getPlaceholder();
                            emojiContent.category = ui.getSticker().getCategory();
                            emojiContent.content = ui.getSticker().getSearchable_word();
                            content = emojiContent;
                        } else if (ui.getItemType() == 2) {
                            StickerContent stickerContent = new StickerContent();
                            stickerContent.height = ui.getSticker().getHeight();
                            stickerContent.width = ui.getSticker().getWidth();
                            stickerContent.url = ui.getSticker().getPath();
                            stickerContent.category = ui.getSticker().getCategory();
                            stickerContent.title = ui.getSticker().getTitle();
                            stickerContent.placeholder = ui.getSticker().getPlaceholder();
                            stickerContent.format = ui.getSticker().getFormat();
                            content = stickerContent;
                        }
                        // Content is dropped silently when the panel's context is not a
                        // ChatActivity.
                        if (content != null && emojiView.getContext() instanceof ChatActivity) {
                            ((ChatActivity) emojiView.getContext()).sendMessage(content);
                        }
                    }
                }
                return;
            // For a tab click, position i indexes the tab adapter's data. A null entry ends the
            // click before any tab or scroll state changes.
            default:
                c1_2 scrollTabState = emojiView.scrollState;
                BaseQuickAdapter stickerAdapter = emojiView.stickerAdapter;
                FriendAdapter friendAdapter = emojiView.tabAdapter;
                StickerTab stickerTab = (StickerTab) friendAdapter.getData().get(i);
                if (stickerTab == null) {
                    return;
                }
                friendAdapter.selectTab(i);
                // Finds the first sticker whose category equals the tab's. If none matches, i2
                // stays 0 and the jump goes to the top. For example, categories [a, a, b, b] with
                // tab b give i2 = 2.
                int size = stickerAdapter.getData().size();
                int i2 = 0;
                for (int i3 = 0; i3 < size; i3++) {
                    if (((StickerUI) stickerAdapter.getData().get(i3)).getCategory().equals(stickerTab.getCategory())) {
                        i2 = i3;
                        break;
                    }
                }
                // The flag is 0 when the target lies below the first visible row and 1 otherwise.
                // For example, first visible 3 and target 10 give 0, and z below then becomes
                // true.
                if (emojiView.layoutManager.findFirstVisibleItemPosition() < i2) {
                    scrollTabState.a = 0;
                } else {
                    scrollTabState.a = 1;
                }
                HashMap hashMap = (HashMap) scrollTabState.b;
                SparseArray sparseArray = (SparseArray) scrollTabState.f;
                GridLayoutManager gridLayoutManager = (GridLayoutManager) scrollTabState.d;
                RecyclerListView recyclerListView = (RecyclerListView) scrollTabState.c;
                // If a snapshot is still pending or an item animation is running, the scroll is
                // skipped, although the tab was already selected above.
                if (recyclerListView.pending) {
                    return;
                }
                if (recyclerListView.getItemAnimator() != null && recyclerListView.getItemAnimator().isRunning()) {
                    return;
                }
                // With no children on screen there is nothing to snapshot, so the list jumps
                // straight to the target.
                if (scrollTabState.a != -1) {
                    int childCount = recyclerListView.getChildCount();
                    if (childCount == 0) {
                        gridLayoutManager.scrollToPositionWithOffset(i2, 0);
                        return;
                    }
                    boolean z = scrollTabState.a == 0;
                    recyclerListView.setScrollEnabled(false);
                    ArrayList arrayList = new ArrayList();
                    // Both maps are cleared so only the rows visible at this click remain. The
                    // SparseArray is keyed by adapter position, and the HashMap, filled only when
                    // the adapter has stable ids, is keyed by each child view's id.
                    sparseArray.clear();
                    RecyclerView.Adapter adapter = recyclerListView.getAdapter();
                    hashMap.clear();
                    for (int i4 = 0; i4 < childCount; i4++) {
                        View childAt = recyclerListView.getChildAt(i4);
                        arrayList.add(childAt);
                        sparseArray.put(gridLayoutManager.getPosition(childAt), childAt);
                        if (adapter != null && adapter.hasStableIds()) {
                            hashMap.put((long) childAt.getId(), childAt);
                        }
                    }
                    // The jump and data refresh come after the capture, and the restore listener
                    // is attached last. The listener therefore receives the rows as they were
                    // before the jump, together with the direction flag z.
                    gridLayoutManager.scrollToPositionWithOffset(i2, 0);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    recyclerListView.stopScroll();
                    recyclerListView.setVerticalScrollBarEnabled(false);
                    // pending stays set after this method returns, so later tab clicks stop at the
                    // pending check above while it holds.
                    recyclerListView.pending = true;
                    recyclerListView.addOnLayoutChangeListener(new ScrollRestoreListener(scrollTabState, adapter, arrayList, z));
                    return;
                }
                gridLayoutManager.scrollToPositionWithOffset(i2, 0);
                return;
        }
    }
}
