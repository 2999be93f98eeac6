/*
 * Maps a single layout key to the act_chat_layout resource id.
 */
package app.chatui;

import com.funny.chat.R;

import java.util.HashMap;

public abstract class LayoutIdMap {

    public static final HashMap layoutIds = new HashMap(1);

    static {
        layoutIds.put("layout/act_chat_layout_0", R.layout.act_chat_layout);
    }
}
