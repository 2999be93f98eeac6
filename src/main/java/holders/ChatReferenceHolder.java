package holders;

import java.lang.ref.Reference;

/**
 * Remembers the chat screen that opened the file chooser, so the chosen file is sent to that chat.
 * The reference is cleared after one send.
 */
public final class ChatReferenceHolder {
    public Reference reference;
}
