/*
 * Runs one item of the image popup menu built by ChatImageAdapter, reaching ChatImgActivity
 * through the adapter's host owner. Action 0 forwards the row's message content via
 * "chat_show_choose_chat", and any other action opens that activity's channel at the row's
 * timestamp via "chat_show_chat_view". The steps match ChatImageSheetClick, except that the row is
 * already held here instead of being looked up by position.
 */
package app.chat.menu;

import com.chat.advanced.ui.search.ChatImgActivity;
import com.chat.base.entity.PopupMenuItem;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;

import app.chat.manager.ChatManager;
import app.dispatch2.TaggedCallback;
import app.net.EndpointManager;
import app.ui.listeners.ChatImageListener;
import chatmodel.ChatMessage;
import chatmodel.ContentRecord;

public final class PopupMenuClick implements PopupMenuItem.IClick {
   public final int action;
   public final ChatImageAdapter adapter;
   public final ChatImageItem message;

   public PopupMenuClick(ChatImageAdapter adapter, ChatImageItem message, int action) {
      this.action = action;
      this.adapter = adapter;
      this.message = message;
   }

   @Override
   public final void onClick() {
      EndpointManager endpointManager = ChatManager.endpointManager;
      switch(action)
      {
       case 0:
           {
               // The host's owner must be a ChatImgActivity, because any other owner makes this
               // cast throw ClassCastException.
               ChatImgActivity activity = (ChatImgActivity) this.adapter.host.owner;
               WKMessageContent content = message.content;
               ContentRecord record = new ContentRecord(new p_2(new TaggedCallback(
               activity, content
               , 27), 4), content
            );
               endpointManager.dispatch(record, "chat_show_choose_chat");

               return;
           }
       default:
           {
               ChatImageListener listener = this.adapter.host;
               ChatImgActivity activity = (ChatImgActivity) listener.owner;
               ChatMessage chatMessage = new ChatMessage(activity, activity.channelId, activity.channelType, message.timestamp, false);
               endpointManager.dispatch(chatMessage, "chat_show_chat_view");
               return;
           }
      }
   }
}
