/*
 * Binds a RecyclerView list of ChatImageItem rows in two layouts: type 0 rows show a square image
 * thumbnail that carries a popup menu, and type 1 rows show a date label. Each image row gets two
 * PopupMenuClick handlers that hold this adapter and the row's item. A menu choice then reaches
 * the host's owner activity through the host field and dispatches using the item's content or
 * timestamp.
 */
package app.chat.menu;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.utils.UtilsHolder;
import com.funny.chat.R;

import java.util.ArrayList;

import app.ui.listeners.ChatImageListener;
import loader.ILoader;

public final class ChatImageAdapter extends BaseMultiItemQuickAdapter {
   public final int imageSize;
   public final ChatImageListener host;

   public ChatImageAdapter(int imageSize, ChatImageListener host) {
      super(null);
      this.imageSize = imageSize;
      this.host = host;
      // The type numbers registered here are the values ChatImageItem.getItemType returns, and
      // convert binds nothing for any other value.
      this.addItemType(0, R.layout.item_search_chat_img_layout);
      this.addItemType(1, R.layout.item_search_chat_img_date_layout);
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      com.bumptech.glide.c_2.w(recyclerView, this, 1);
   }

   @Override
   public final void onViewAttachedToWindow(BaseViewHolder holder) {
      super.onViewAttachedToWindow(holder);
      com.bumptech.glide.c_2.z(holder, this, 1);
   }

   @Override
   public final void convert(BaseViewHolder helper, Object item) {
    ChatImageItem message = (ChatImageItem)item;
    switch(message.getItemType())
    {
     case 0:
        ImageView imageView = (ImageView)helper.getView(com.chat.rtc.R.id.imageView);
        // Square thumbnails of the configured size.
        int size = imageView.getLayoutParams().width = this.imageSize;
        imageView.getLayoutParams().height = size;
        Context context = this.getContext();
        // The thumbnail is loaded from the item's imagePath, not its thumbUrl.
        ILoader.loadImage(context, message.imagePath, imageView);
        ArrayList menus = new ArrayList();
        String forwardText = this.getContext().getString(com.chat.rtc.R.string.forward);
        // Action 0 forwards the item's message content and action 1 opens the chat at the item's
        // timestamp, both carried out in PopupMenuClick.
        PopupMenuClick forwardClick = new PopupMenuClick(this, message, 0);
        menus.add(new PopupMenuItem(forwardText, com.chat.rtc.R.mipmap.msg_forward, forwardClick));
        String goToChatText = this.getContext().getString(R.string.go_to_chat_item);
        PopupMenuClick goToChatClick = new PopupMenuClick(this, message, 1);
        menus.add(new PopupMenuItem(goToChatText, com.chat.rtc.R.mipmap.msg_message, goToChatClick));
        UtilsHolder.instance.showPopupMenu(helper.getView(com.chat.rtc.R.id.imageView), menus);
        break;
     case 1:
        helper.setText(R.id.dateTv, message.dateText);
        break;
    }
  }
}
