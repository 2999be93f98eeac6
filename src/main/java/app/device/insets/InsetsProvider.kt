/*
 * Measures a window's status bar, navigation bar, content offset and screen heights and bundles
 * them into a DeviceInfo. getDeviceInfo refreshes the three visibility flags on every call. It
 * measures only on the first call for each orientation and then keeps returning the cached
 * portraitInfo or landscapeInfo; nothing here clears those caches. isTablet is fixed at
 * construction from the screen size class.
 */
package app.device.insets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.device.utils.DeviceUtils
import java.util.Locale

/**
 * Measures bar and screen heights for one window and caches one DeviceInfo per orientation.
 */
class InsetsProvider(val context: Context, val window: Window) {
    /**
     * True for both large and xlarge layouts, because the masked size is compared with >= against
     * LARGE.
     */
    val isTablet: Boolean
    var statusBarShown = false
    var navigationBarShown = false
    var fullscreen = false

    var portraitInfo: DeviceInfo? = null
    var landscapeInfo: DeviceInfo? = null

    fun getDeviceInfo(isPortrait: Boolean): DeviceInfo {
        // Check whether the system bars are shown or not
        navigationBarShown = DeviceUtils.isNavigationBarShown(context)
        statusBarShown = DeviceUtils.isStatusBarShown(context, window)
        fullscreen = window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN

        // Return valid device info if available
        // One cached measurement per orientation.
        if (isPortrait && portraitInfo != null) {
            // A cached result is returned even if bar visibility changed after it was measured;
            // only the flags above are fresh.
            return portraitInfo!!
        }
        if (!isPortrait && landscapeInfo != null) {
            return landscapeInfo!!
        }
        /** Obtain the system UI dimensions */
        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        val naviResId =
            context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var naviBarHeight = 0
        // getIdentifier returns 0 when the resource doesn't exist, which leaves the height at 0.
        if (naviResId > 0) {
            naviBarHeight = context.resources.getDimensionPixelSize(naviResId)
        }

        // Samsung devices take the navigation bar height from the window insets
        val manufacturer = Build.MANUFACTURER?.trim { it <= ' ' } ?: ""
        // On Samsung, API 28 caps the stable bottom inset at the resource value. API 30 and up
        // raise the navigation bar inset to at least that value, so an inset of 0 with a resource
        // of 126 gives 126.
        val navigationBarHeight = if (manufacturer.lowercase(Locale.ROOT).contains("samsung")) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 28 && sdkInt < 29) {
                val rootInsets = window.decorView.rootWindowInsets
                // rootWindowInsets is null until the decor view is attached, so the resource value
                // is used then.
                if (rootInsets == null) {
                    naviBarHeight
                } else {
                    rootInsets.stableInsetBottom.coerceAtMost(naviBarHeight)
                }
            } else if (sdkInt <= 29) {
                naviBarHeight
            } else {
                val bottom = ViewCompat.getRootWindowInsets(window.decorView)
                    ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                bottom.coerceAtLeast(naviBarHeight)
            }
        } else {
            naviBarHeight
        }

        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val statusBarHeight = rect.top
        var toolbarHeight = window.decorView.findViewById<View>(Window.ID_ANDROID_CONTENT).top
        // toolbarH keeps the content view's full top offset, status bar included. A status bar of
        // 63 and a content top of 210 give 210, while a content top of 63 gives 0.
        if (toolbarHeight == statusBarHeight) {
            toolbarHeight = 0
        }

        val wmgr = window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metric = DisplayMetrics()
        val win: Display = wmgr.defaultDisplay
        // Real metrics cover the whole display, whereas the resources' displayMetrics used for
        // screenWithoutNavigationH report the app's usable area.
        win.getRealMetrics(metric)
        val screenH = metric.heightPixels

        val info = DeviceInfo(
            window = window,
            isPortrait = isPortrait,
            statusBarH = statusBarHeight,
            navigationBarH = navigationBarHeight,
            toolbarH = toolbarHeight,
            screenH = screenH,
            screenWithoutSystemUiH = DeviceUtils.getScreenWithoutSystemUiHeight(window),
            screenWithoutNavigationH = context.resources.displayMetrics.heightPixels
        )
        // The cache slot is picked by the caller's isPortrait, not by the device's actual
        // orientation.
        if (isPortrait) {
            portraitInfo = info
        } else {
            landscapeInfo = info
        }

        return info
    }

    init {
        isTablet = (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
        // Check whether the system bars are shown or not
        navigationBarShown = DeviceUtils.isNavigationBarShown(context)
        statusBarShown = DeviceUtils.isStatusBarShown(context, window)
        fullscreen = window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN
    }
}
