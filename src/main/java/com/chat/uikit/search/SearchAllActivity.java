package com.chat.uikit.search;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Searches contacts, groups and messages. */
public class SearchAllActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    /** A tap on a result row: a channel opens its chat. */
    public static void handleResultItemClick(SearchAllActivity activity,
                                             com.chad.library.adapter.base.BaseQuickAdapter adapter, int position) {
        Object item = position >= 0 && position < adapter.getData().size() ? adapter.getData().get(position) : null;
        if (item instanceof com.lorvevan.wukongim.entity.WKChannel) {
            com.lorvevan.wukongim.entity.WKChannel channel = (com.lorvevan.wukongim.entity.WKChannel) item;
            android.content.Intent intent = new android.content.Intent(activity, com.chat.uikit.chat.ChatActivity.class);
            intent.putExtra("channelId", channel.channelID);
            intent.putExtra("channelType", channel.channelType);
            activity.startActivity(intent);
        }
    }

    /** The row's primary action: same as tapping the row. */
    public static void handleItemPrimaryAction(SearchAllActivity activity,
                                               com.chad.library.adapter.base.BaseQuickAdapter adapter, int position) {
        handleResultItemClick(activity, adapter, position);
    }

    /** The row's secondary action: a person opens the user's detail, a group its detail screen. */
    public static void handleItemSecondaryAction(SearchAllActivity activity,
                                                 com.chad.library.adapter.base.BaseQuickAdapter adapter, int position) {
        Object item = position >= 0 && position < adapter.getData().size() ? adapter.getData().get(position) : null;
        if (item instanceof com.lorvevan.wukongim.entity.WKChannel) {
            com.lorvevan.wukongim.entity.WKChannel channel = (com.lorvevan.wukongim.entity.WKChannel) item;
            android.content.Intent intent;
            if (channel.channelType == 2) {
                intent = new android.content.Intent(activity, com.chat.uikit.group.GroupDetailActivity.class);
                intent.putExtra("channelID", channel.channelID);
            } else {
                intent = new android.content.Intent(activity, com.chat.uikit.user.UserDetailActivity.class);
                intent.putExtra("uid", channel.channelID);
            }
            activity.startActivity(intent);
        }
    }

    /** The search bar's cancel action closes the screen. */
    public static void handleActionClick(SearchAllActivity activity) {
        activity.finish();
    }
}
