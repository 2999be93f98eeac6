package chatui;

import java.util.ArrayList;

/**
 * Receives the chats chosen as forward targets.
 */
public interface ChooseResultListener {
    void onResult(ArrayList<?> list);
}
