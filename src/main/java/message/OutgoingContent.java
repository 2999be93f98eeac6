package message;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/** A message content queued to be sent to the channels the user chooses. */
public class OutgoingContent extends WKMessageContent {
}
