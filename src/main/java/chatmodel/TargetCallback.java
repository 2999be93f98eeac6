/*
 * Callback that receives an ActivityRef target; CallbackItem holds one.
 */
package chatmodel;

import chat.adapter.ActivityRef;

public interface TargetCallback {
    void onTarget(ActivityRef target);
}
