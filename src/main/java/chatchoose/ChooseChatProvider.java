package chatchoose;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;

/**
 * Keeps the pending request of the chat chooser: pendingResult holds (in b) the listener that
 * gets the chosen chats. It is delivered at most once and then cleared by the chooser.
 */
public final class ChooseChatProvider {
    public static final ChooseChatProvider manager = new ChooseChatProvider();

    public volatile p_2 pendingResult;
}
