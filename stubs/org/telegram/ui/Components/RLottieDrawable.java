// Stand-in for the native Lottie animation drawable: keeps the animation state the app reads and
// writes; there is no native renderer, so no frame is ever produced (nativePtr stays 0).
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public class RLottieDrawable extends Drawable {
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** Handler for cache work. */
    public static final Handler M = uiHandler;

    public final Context context;
    public final int rawRes;
    public final String name;
    public int width;
    public int height;
    public long nativePtr;
    public long a;
    public Object b;
    /** Animation metadata: frame count, frame rate, pending-metadata flag. */
    public int[] metaData = new int[3];
    public int[] c = metaData;
    public boolean D;
    public long F;
    public Runnable I;
    public Object n;
    public WeakReference<Runnable> h;
    public int i;
    public Runnable cacheTask;
    public Runnable loadFrameTask;
    public Runnable noFrameRunnable = () -> { };
    public Runnable metaDataRunnable = () -> { };
    public Runnable frameReadyRunnable = this::invalidateSelf;
    public CountDownLatch frameWaitSync;
    public boolean destroyed;
    public boolean recycled;
    public boolean loadingSuspended;
    public Bitmap backgroundBitmap;
    public Bitmap nextRenderingBitmap;
    public final HashMap<String, Integer> pendingColorUpdates = new HashMap<>();
    public int currentFrame;
    public int customEndFrame = -1;
    public int repeatMode;
    public int repeatCount;
    public boolean reachedEnd;
    private int playMode;

    public RLottieDrawable(Context context, boolean precache, int rawRes, int width, String name, int height) {
        this.context = context;
        this.rawRes = rawRes;
        this.width = width;
        this.name = name;
        this.height = height;
    }

    /** Writes one animation frame into the bitmap; without the native renderer there is none (-1). */
    public static int getFrame(long ptr, int frame, Bitmap bitmap, int w, int h, int stride, boolean clear) {
        return -1;
    }

    /** Recolours a layer; without the native renderer there is nothing to recolour. */
    public static void applyLayerColor(int color, long ptr, String layer) {
    }

    /** Builds the frame cache; without the native renderer there is nothing to cache. */
    public static void a(long ptr, Object cache, long elapsed) {
    }

    /** Sets the play mode. */
    public void i(int mode) {
        playMode = mode;
    }

    public void onTaskFinished() {
        cacheTask = null;
    }

    public void recycleResources() {
        if (backgroundBitmap != null) backgroundBitmap.recycle();
        backgroundBitmap = null;
        nextRenderingBitmap = null;
        recycled = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (nextRenderingBitmap != null && !nextRenderingBitmap.isRecycled()) {
            canvas.drawBitmap(nextRenderingBitmap, null, getBounds(), null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
