package chatchoose;

import java.util.ArrayList;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;

/**
 * Keeps the pending request of the chat chooser: pendingResult holds (in b) the listener that
 * gets the chosen chats. It is delivered at most once and then cleared by the chooser.
 * msgContentList holds the contents being sent, handed on if the user starts a new chat instead.
 */
public final class ChooseChatProvider {
    public static final ChooseChatProvider manager = new ChooseChatProvider();

    public volatile p_2 pendingResult;
    /** Message contents waiting to be sent to the chosen chats; null when nothing is pending. */
    public volatile ArrayList msgContentList;
}
