/*
 * Holds one row of the chat image list: itemType picks the image or date layout in
 * ChatImageAdapter, and the other fields feed binding and clicks.
 */
package app.chat.menu;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import entity.TypedItem;

public final class ChatImageItem implements TypedItem {
   public int itemType;
   public long timestamp;
   public WKMessageContent content;
   public String thumbUrl;
   public String imagePath;
   public String dateText;

   @Override
   public final int getItemType() {
      return this.itemType;
   }
}
