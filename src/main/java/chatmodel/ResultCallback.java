/*
 * Callback that delivers a raw ArrayList of items through onResult.
 */
package chatmodel;

import java.util.ArrayList;

public interface ResultCallback {
    void onResult(ArrayList items);
}
