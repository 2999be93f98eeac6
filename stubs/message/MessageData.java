// Stand-in for the vivo push SDK's notification message: the fields the app packs and reads.
package message;

/**
 * A push notification message with the display and channel settings the push service sends
 * along.
 */
public class MessageData extends MessagePack {
    public int displayType;
    public String displayContent;
    public boolean displayEnabled;
    public String displayExtra;
    public int subType;
    public int channelLevel;
    public String channelId;
    public int channelImportance;
    public int versionCode;
    public int flags;
    public int flagMode;
}
