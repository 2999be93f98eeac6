/*
 * Handles a tap at a list position in the image bottom sheet of ChatImgActivity, looking the row
 * up in the shared items list and sending a request through ChatManager's endpoint manager. Action
 * 0 forwards the row's message content via "chat_show_choose_chat", and every other action opens
 * the chat at the row's timestamp via "chat_show_chat_view".
 */
package app.chat.menu;

import com.chat.advanced.ui.search.ChatImgActivity;
import com.chat.base.entity.ImagePopupBottomSheetItem;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;

import app.chat.manager.ChatManager;
import app.dispatch2.TaggedCallback;
import app.net.EndpointManager;
import chatmodel.ChatMessage;
import chatmodel.ContentRecord;

public final class ChatImageSheetClick implements ImagePopupBottomSheetItem.IBottomSheetClick {
   public final ArrayList items;
   public final ChatImgActivity activity;
   public final int action;

   public ChatImageSheetClick(ChatImgActivity activity, ArrayList items, int action) {
      this.action = action;
      this.activity = activity;
      this.items = items;
   }

   @Override
   public final void onClick(int position) {
      EndpointManager endpointManager = ChatManager.endpointManager;
      switch(action)
         {
          case 0:
              {
                  ChatImageItem item = (ChatImageItem)items.get(position);
                  // A null row, or a row without content, returns without dispatching anything.
                  if (item != null) {
                      WKMessageContent content = item.content;
                      if (content != null) {
                          endpointManager.dispatch(new ContentRecord(new p_2(new TaggedCallback(activity, content, 27), 4), content), "chat_show_choose_chat");
                      }
                  }

                  return;
              }
          default:
              {
                  ChatImageItem item2 = (ChatImageItem)items.get(position);
                  // The channel id and type come from the activity, so only the timestamp differs
                  // between rows, and the trailing false is passed as it stands.
                  endpointManager.dispatch(new ChatMessage(activity, activity.channelId, activity.channelType, item2.timestamp, false), "chat_show_chat_view");
                  return;
              }
      }
    }
}
