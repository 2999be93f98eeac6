// Stand-in for the vivo push SDK's notification message: the fields the app packs and reads.
package message;

import java.util.Map;

/**
 * A push notification message as the push service hands it to the app.
 */
public class MessagePack extends pushmodel.MessageData {
    public long notifyId;
    public String title;
    public String content;
    public int style;
    public String icon;
    public String picture;
    public String cover;
    public boolean showTime;
    public String extra;
    public Map<String, String> params;

    // type, clickType and clickContent are the base's targetType, skipType and skipContent.
    public int getType() {
        return targetType;
    }

    public void setType(int type) {
        targetType = type;
    }

    public int getClickType() {
        return skipType;
    }

    public void setClickType(int clickType) {
        skipType = clickType;
    }

    public String getClickContent() {
        return skipContent;
    }

    public void setClickContent(String clickContent) {
        skipContent = clickContent;
    }
}
