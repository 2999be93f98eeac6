/*
 * Callback that receives a loaded raw ArrayList of items through onLoaded.
 */
package chatmodel;

import java.util.ArrayList;

public interface ListCallback {
    void onLoaded(ArrayList items);
}
