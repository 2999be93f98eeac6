// Part of the LocalChatServer stand-in: one area of the app's API (accounts, friends, groups, ...).
package localserver;

import java.io.IOException;

/** One area of the API below /v1/; LocalChatServer asks each area in turn. */
public interface Area {
    /**
     * The answer to the call: a JsonElement (sent as JSON; an object with a "status" other than 200 is
     * sent with that HTTP status), a Raw body, or null when the path is not this area's.
     */
    Object answer(Call call) throws IOException;
}
