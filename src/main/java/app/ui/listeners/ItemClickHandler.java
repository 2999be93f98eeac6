package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import androidx.activity.q_2;

import com.chad.library.adapter.base.j_2;
import app.chat.filepick.SelectableMessage;
import app.chat.menu.MemberItem;
import app.chat.menu.MenuItemModel;
import chatmodel.CallbackItem;
import chatmodel.ChatMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.entity.NewFriendEntity;
import com.chat.advanced.ui.search.ChatWithFromUIDActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKMsg;
import manager.ChatManager;
import uiadapter.FunctionPagerAdapter;

/**
 * A row click bound to its screen, adapter and position. Kind 1 (friend requests) opens the
 * applicant's profile; kind 8 selects a file in the file chooser.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final j_2 adapter;
    public final int position;
    public final int kind;

    /** The chat "more" panel whose page was tapped (kind 2). */
    public final FunctionPagerAdapter pager;

    public ItemClickHandler(Activity activity, j_2 adapter, int position, int kind) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
        this.pager = null;
    }

    /** A tap on a function of the chat "more" panel: the function's callback gets the chat screen. */
    public ItemClickHandler(FunctionPagerAdapter pager, MenuItemModel page, int position) {
        this.activity = null;
        this.adapter = page instanceof j_2 ? (j_2) page : null;
        this.position = position;
        this.kind = 2;
        this.pager = pager;
    }

    /** The member list row tapped (kind 0: a group member picked for an @mention). */
    public BaseQuickAdapter<?, ?> listAdapter;

    public ItemClickHandler(BaseQuickAdapter<?, ?> adapter, int position,
                            Activity activity, int kind) {
        this.activity = activity;
        this.adapter = null;
        this.listAdapter = adapter;
        this.position = position;
        this.kind = kind;
        this.pager = null;
    }

    /** A row of a list on a quick adapter (kind 5: a message search result). */
    public ItemClickHandler(Activity activity, BaseQuickAdapter adapter,
                            int position, int kind) {
        this(adapter, position, activity, kind);
    }

    @Override
    public void onClick(View view) {
        if (kind == 3 && listAdapter != null) {
            // A member of the search-in-chat member search: list that member's messages in the group.
            Object item = listAdapter.getItem(position);
            if (!(item instanceof MemberItem) || ((MemberItem) item).member == null) {
                return;
            }
            WKChannelMember member = ((MemberItem) item).member;
            Intent intent = new Intent(activity, ChatWithFromUIDActivity.class);
            intent.putExtra("channel_id", member.channelID);
            intent.putExtra("from_uid", member.memberUID);
            activity.startActivity(intent);
            return;
        }
        if (kind == 5 && listAdapter != null) {
            // A message found by the search: open its chat at that message.
            Object item = listAdapter.getItem(position);
            if (!(item instanceof WKMsg)) {
                return;
            }
            WKMsg msg = (WKMsg) item;
            ChatManager.instance.dispatch(
                    new ChatMessage((q_2) activity, msg.channelID, msg.channelType, msg.orderSeq, false),
                    "chat_show_chat_view");
            return;
        }
        if (kind == 0 && listAdapter != null) {
            // The picked member goes back to the editor, which inserts "@name ".
            Object item = listAdapter.getItem(position);
            if (!(item instanceof WKChannelMember)) {
                return;
            }
            WKChannelMember member = (WKChannelMember) item;
            String name = !TextUtils.isEmpty(member.memberRemark) ? member.memberRemark : member.memberName;
            Intent intent = new Intent();
            intent.putExtra("uid", member.memberUID);
            intent.putExtra("name", name);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }
        if (kind == 2) {
            Object item = adapter == null ? null : adapter.getItem(position);
            if (item instanceof CallbackItem && pager != null && pager.listener != null) {
                ((CallbackItem) item).callback.onTarget(pager.listener.getActivity());
            }
            return;
        }
        if (kind == 8) {
            // A file of the file chooser: the tapped one is selected (or no longer), the others not.
            for (int i = 0; i < adapter.getData().size(); i++) {
                SelectableMessage file = (SelectableMessage) adapter.getData().get(i);
                file.selected = i == position && !file.selected;
            }
            adapter.notifyDataSetChanged();
            return;
        }
        if (kind == 1) {
            NewFriendEntity entity = (NewFriendEntity) adapter.getItem(position);
            if (entity == null) {
                return;
            }
            Intent intent = new Intent(activity, UserDetailActivity.class);
            intent.putExtra("uid", entity.apply_uid);
            activity.startActivity(intent);
        }
    }
}
