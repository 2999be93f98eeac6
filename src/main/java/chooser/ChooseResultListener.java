package chooser;

import java.util.ArrayList;

/**
 * Receives the media the user picked in the media chooser.
 */
public interface ChooseResultListener {
    void onConfirm(ArrayList<?> list);
}
