package app.event;

/** Publishes app events to the endpoint handlers registered under their key. */
public final class EventHub {
    private EventHub() {
    }

    public static final class Publisher {
        public Object publish(Object param, String key) {
            return manager.ChatManager.instance.dispatch(param, key);
        }
    }

    public static final Publisher publisher = new Publisher();
}
