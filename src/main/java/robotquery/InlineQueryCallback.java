package robotquery;

import com.chat.uikit.robot.entity.WKRobotInlineQueryResult;

/** Told the answer of a robot inline query, or null when the query failed. */
public interface InlineQueryCallback {
    void onResult(WKRobotInlineQueryResult result);
}
