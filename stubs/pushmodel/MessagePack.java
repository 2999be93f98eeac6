// Stand-in for the vivo push SDK's in-app notification item: a notification message with the shown notify id.
package pushmodel;

/** The notification item as the push commands carry it (notifyId comes from message.MessagePack). */
public class MessagePack extends message.MessageData {
}
