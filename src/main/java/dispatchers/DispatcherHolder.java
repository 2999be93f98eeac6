package dispatchers;

import manager.ChatManager;

/** The app-wide named-handler registry, under the name the message-action code reads it by. */
public final class DispatcherHolder {
    public static final ChatManager instance = ChatManager.instance;

    private DispatcherHolder() {
    }
}
