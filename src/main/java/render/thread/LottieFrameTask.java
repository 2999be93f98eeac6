/*
 * A Runnable that does one job on an animated drawable, chosen by an int code fixed at
 * construction. Codes 0 and 1 clear the stored cache or frame-load task and report that the task
 * finished. Code 2 marks the drawable destroyed, frees its resources and reports. Code 3 first
 * checks whether loading may go ahead. Any other code renders the current frame into a background
 * bitmap, moves the frame counter on according to the repeat mode, posts a result runnable to the
 * UI handler and counts down the frame latch when one is set.
 */
package render.thread;

import android.graphics.Bitmap;
import android.os.Handler;

import app.chat.menu.DispatchRunnable;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.telegram.ui.Components.RLottieDrawable;

public final class LottieFrameTask implements Runnable {
    /**
     * Codes 0 to 3 have their own branches; any other value, negative or above 3, takes the
     * frame-rendering branch.
     */
    public final int taskType;
    public final RLottieDrawable drawable;

    public LottieFrameTask(RLottieDrawable drawable, int taskType) {
        this.taskType = taskType;
        this.drawable = drawable;
    }

    @Override
    public final void run() {

        RLottieDrawable drawable = this.drawable;

        switch (taskType) {
            case 0:
                // The field is cleared before onTaskFinished runs, so that method already sees it
                // as null.
                drawable.cacheTask = null;
                drawable.onTaskFinished();
                return;
            case 1:
                drawable.loadFrameTask = null;
                drawable.onTaskFinished();
                return;
            case 2:
                // destroyed is set first, so recycleResources and onTaskFinished both see it as
                // true.
                drawable.destroyed = true;
                drawable.recycleResources();
                drawable.onTaskFinished();
                return;

            case 3:
                // Any one of these stops the work: the drawable is recycled, loading is suspended,
                // or there is no native handle (0).
                if (drawable.recycled || drawable.loadingSuspended || drawable.nativePtr == 0) {
                    drawable.onTaskFinished();
                    return;
                }
                Handler handler = RLottieDrawable.uiHandler;
                drawable.loadFrameTask = new DispatchRunnable(this, 23);
                throw null;

            default:
                // A recycled drawable returns at once, posting nothing and leaving the latch as it
                // is.
                if (drawable.recycled) {
                    return;
                }

                if (drawable.nativePtr != 0) {
                    // The bitmap is made once at the drawable's size, at 4 bytes per pixel
                    // (200x200 gives 160,000 bytes). If creation fails, the error is swallowed and
                    // the field stays null, so rendering is skipped but the ready runnable is
                    // still posted.
                    if (drawable.backgroundBitmap == null) {
                        try {
                            drawable.backgroundBitmap = Bitmap.createBitmap(drawable.width, drawable.height, Bitmap.Config.ARGB_8888);
                        } catch (Throwable ignore) {}
                    }
                    if (drawable.backgroundBitmap != null) {
                        try {
                            // Pending colors are pushed to the native animation before rendering,
                            // then cleared so each is applied once. If the loop throws, clear is
                            // skipped and the entries stay for the next run.
                            if (!drawable.pendingColorUpdates.isEmpty()) {
                                for (Map.Entry<String, Integer> colorEntry : drawable.pendingColorUpdates.entrySet()) {
                                    String key = colorEntry.getKey();

                                    Integer value = colorEntry.getValue();

                                    RLottieDrawable.applyLayerColor(value, drawable.nativePtr, key);
                                }
                                drawable.pendingColorUpdates.clear();
                            }

                        } catch (Exception ignore) {
                        }
                        try {

                            // Renders currentFrame into the bitmap using its row stride. A result
                            // of -1 means there is no frame: noFrameRunnable is posted, the latch
                            // is released and the method returns without posting the ready
                            // runnable.
                            int frameIndex = RLottieDrawable.getFrame(drawable.nativePtr, drawable.currentFrame, drawable.backgroundBitmap,
                                    drawable.width, drawable.height, drawable.backgroundBitmap.getRowBytes(), true);
                            if (frameIndex == -1) {
                                RLottieDrawable.uiHandler.post(drawable.noFrameRunnable);
                                if (drawable.frameWaitSync != null) {
                                    drawable.frameWaitSync.countDown();
                                }
                                return;
                            }
                            // A nonzero value here posts the metadata runnable once, then the flag
                            // is reset to 0.
                            if (drawable.metaData[2] != 0) {
                                RLottieDrawable.uiHandler.post(drawable.metaDataRunnable);
                                drawable.metaData[2] = 0;
                            }
                            drawable.nextRenderingBitmap = drawable.backgroundBitmap;
                            // With customEndFrame -1 and metaData[0] at 60, frame 58 moves to 59.
                            // From 59 the new value 60 is not below 60, so the end branch runs.
                            // Mode 3 never advances: it sets reachedEnd and increments repeatCount
                            // on each run.
                            int newFrameTemp = (drawable.currentFrame + 1);
                            // a negative custom end frame means the whole animation is played
                            int endFrameTemp = drawable.customEndFrame >= 0 ? drawable.customEndFrame : drawable.metaData[0];
                            if (newFrameTemp < endFrameTemp) {
                                if (drawable.repeatMode == 3) {
                                    drawable.reachedEnd = true;
                                    drawable.repeatCount++;
                                } else {
                                    drawable.currentFrame = newFrameTemp;
                                    drawable.reachedEnd = false;
                                }
                            } else {
                                // At the end frame, mode 1 loops back to 0 quietly, and mode 2
                                // rewinds to 0, sets reachedEnd and counts a repeat. Any other
                                // mode stays on the last frame with reachedEnd set.
                                if (drawable.repeatMode == 1) {
                                    drawable.currentFrame = 0;
                                    drawable.reachedEnd = false;
                                } else if (drawable.repeatMode == 2) {
                                    drawable.currentFrame = 0;
                                    drawable.reachedEnd = true;
                                    drawable.repeatCount++;
                                } else {
                                    drawable.reachedEnd = true;
                                }
                            }
                        } catch (Exception ignore) {
                        }
                    }
                    // This is posted even when the bitmap could not be made or rendering threw.
                    RLottieDrawable.uiHandler.post(drawable.frameReadyRunnable);

                    // The field is read once, so the null check and countDown act on the same
                    // latch even if the field is replaced meanwhile.
                    CountDownLatch frameWaitSync = drawable.frameWaitSync;
                    if (frameWaitSync != null) {
                        frameWaitSync.countDown();
                    }
                } else  {
                    // With no native handle, the latch is released first and then noFrameRunnable
                    // is posted.
                    if (drawable.frameWaitSync != null) {
                        drawable.frameWaitSync.countDown();
                    }
                    RLottieDrawable.uiHandler.post(drawable.noFrameRunnable);
                    return;
                }
                return;
        }
    }
}
