/*
 * Gathers memory-sizing inputs from a Context: the ActivityManager, a ChatUserNavigator built from
 * the display metrics, and a screen multiplier that depends on the API level and on low-RAM
 * status.
 */
package app.imaging;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import chat.ops.ChatUserNavigator;

public final class MemorySizeCalculator {
    /**
     * 4 below API 26 and 1 from API 26 on, fixed once when the class loads.
     */
    public static final int multiplier = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public final ActivityManager activityManager;
    public final ChatUserNavigator screenDimensions;
    public float screenMultiplier;
    public final Context context;

    public MemorySizeCalculator(Context context) {
        this.screenMultiplier = multiplier;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screenDimensions = new ChatUserNavigator(context.getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.screenMultiplier = 0.0f;
        }
    }
}
