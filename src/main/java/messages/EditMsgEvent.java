package messages;

import android.content.Context;

/** Published under "editMsg": the text to edit and the screen it came from. */
public final class EditMsgEvent {
    public final String content;
    public final Context context;

    public EditMsgEvent(String content, Context context) {
        this.content = content;
        this.context = context;
    }
}
