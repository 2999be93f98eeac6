package chat.msg.view;

import android.content.Context;
import android.content.Intent;

import com.chat.base.entity.BottomSheetItem;
import com.chat.uikit.search.SearchMsgResultActivity;

import app.chat.message.ChatItemModel;
import app.core.AppContextHolder;

/**
 * Link sheet item: searches the messages of the tapped message's chat for the link text
 * (SearchMsgResultActivity with "channelID", "channelType" and "searchKey").
 */
public class SearchPhoneClick implements BottomSheetItem.IBottomSheetClick {
    public final ChatItemModel msgItem;
    public final String text;

    public SearchPhoneClick(ChatItemModel msgItem, String text) {
        this.msgItem = msgItem;
        this.text = text;
    }

    @Override
    public void onClick() {
        Context context = AppContextHolder.tracker.currentContext();
        if (context == null) return;
        Intent intent = new Intent(context, SearchMsgResultActivity.class);
        intent.putExtra("channelID", msgItem.wkMsg.channelID);
        intent.putExtra("channelType", msgItem.wkMsg.channelType);
        intent.putExtra("searchKey", text);
        context.startActivity(intent);
    }
}
