package clicks;

import android.view.View;

/**
 * A tap on a view.
 */
public interface ViewClickHandler {
    void onClick(View view);
}
