// Stand-in for the vivo push SDK's in-app notification item: a notification message with the shown notify id.
package pushmodel;

public class MessagePack extends MessageData {
    public long notifyId;
}
