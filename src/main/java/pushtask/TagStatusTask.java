package pushtask;

import java.util.List;

import com.vivo.push.sdk.BasePushMessageReceiver;

/**
 * Hands the result of a set-tags/alias request to the task's receiver on the main thread: kind 0 for tags,
 * 1 for aliases. Nothing happens while no receiver is set.
 */
public final class TagStatusTask implements Runnable {
    private final PushCommandTask task;
    private final int statusCode;
    private final List<String> items;
    private final List<String> failedItems;
    private final String reqId;
    private final int kind;

    public TagStatusTask(PushCommandTask task, int statusCode, List<String> items, List<String> failedItems,
            String reqId, int kind) {
        this.task = task;
        this.statusCode = statusCode;
        this.items = items;
        this.failedItems = failedItems;
        this.reqId = reqId;
        this.kind = kind;
    }

    @Override
    public void run() {
        BasePushMessageReceiver receiver = task.receiver;
        if (receiver == null) {
            return;
        }
        if (kind == 0) {
            receiver.onSetTags(task.context, statusCode, items, failedItems, reqId);
        } else {
            receiver.onSetAlias(task.context, statusCode, items, failedItems, reqId);
        }
    }
}
