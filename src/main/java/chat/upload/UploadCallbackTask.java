/*
 * Runnable that reports one upload event to callbacks held in a Triple. Kind 0 passes the key and
 * result to the second element. Any other kind passes the key and a percentage to the first. A
 * null Triple or null element is skipped, and the third element is not used.
 */
package chat.upload;

import kotlin.Triple;

import lambda.types.p_2;

public final class UploadCallbackTask implements Runnable {
    public final int kind;
    public final Triple callbackPair;
    public final UploadData uploadData;

    public UploadCallbackTask(Triple callback, UploadData data, int kind) {
        this.kind = kind;
        this.callbackPair = callback;
        this.uploadData = data;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Triple callback = this.callbackPair;
        UploadData data = this.uploadData;
        switch (kind) {
            case 0:
                if (callback != null) {
                    p_2 onComplete = (p_2) callback.getSecond();
                    if (onComplete != null) {
                        onComplete.invoke(data.key, data.result);
                    }
                }
                break;
            default:
                if (callback != null) {
                    p_2 onProgress = (p_2) callback.getFirst();
                    if (onProgress != null) {
                        // The percentage is transferred/total*100, truncated, e.g. 512 of 2048
                        // gives 25.
                        onProgress.invoke(data.key, Integer.valueOf((int) ((((float) data.transferred) * 1.0f) / ((float) data.total) * 100)));
                    }
                }
                break;
        }
    }
}
