package choose;

import java.util.ArrayList;

/**
 * Receives the album picks to send into the chat.
 */
public interface ChooseResultListener {
    void sendMediaSelection(ArrayList<?> list);
}
