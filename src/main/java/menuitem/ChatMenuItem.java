package menuitem;

/**
 * One entry of a chat message's long-press menu built by a module: icon, label and the click
 * handler (same shape as chatmodel.ChatMenuHost).
 */
public class ChatMenuItem {
    public final int icon;
    public final String text;
    public final Object handler;
    public String key;

    public ChatMenuItem(int icon, String text, Object handler) {
        this.icon = icon;
        this.text = text;
        this.handler = handler;
    }
}
