// Stand-in for the vivo push SDK's notification message: the fields the app packs and reads.
package message;

import java.util.Map;

/**
 * A push notification message as the push service hands it to the app.
 */
public class MessagePack {
    public long notifyId;
    public int type;
    public String target;
    public String title;
    public String content;
    public int style;
    public String icon;
    public String picture;
    public String cover;
    public String clickContent;
    public int clickType;
    public boolean showTime;
    public String extra;
    public Map<String, String> params;
}
