package event;

/**
 * App-wide events ("refresh_custom_sticker", "chat_activity_touch", "chat_show_choose_chat"...)
 * published to the endpoints registered under that name in the shared registry.
 */
public final class EventHub {
    public static final EventHub instance = new EventHub();
    public static final EventHub publisher = instance;

    private EventHub() {
    }

    public Object dispatch(Object param, String sid) {
        return manager.ChatManager.instance.dispatch(param, sid);
    }

    public Object publish(Object param, String sid) {
        return dispatch(param, sid);
    }
}
