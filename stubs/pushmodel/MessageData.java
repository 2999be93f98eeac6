// Stand-in for the vivo push SDK's notification message: target, click action (skip type/content) and extra params.
package pushmodel;

import java.util.HashMap;

/**
 * The base of the push notification message ({@link message.MessagePack} extends it and reaches
 * targetType, skipType and skipContent under the names type, clickType and clickContent).
 */
public class MessageData {
    public int targetType;
    public String target;
    public int skipType;
    public String skipContent;
    public HashMap params = new HashMap<>();

    @Override
    public String toString() {
        return "MessageData{targetType=" + targetType + ", target='" + target + "', skipType=" + skipType
                + ", skipContent='" + skipContent + "'}";
    }
}
