/*
 * Gathers static helpers for recursive file deletion and size totals, display-based sizing for
 * image previews, dp-based layout parameter factories, notification setup, MD5 hex digests, bitmap
 * saving and byte-count formatting. The layout factories pass their sizes through toPixels, so
 * negative layout constants stay as they are and every other size is read as dp. buildNotification
 * registers its channel on API 26+ before it fills the object it returns, and it posts nothing
 * itself.
 */
package com.chat.base.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.camera2.internal.compat.a_2
import androidx.camera.core.impl.k0_2
import androidx.core.app.a0_2
import androidx.core.app.z_2
import androidx.fragment.app.f0_2
import cn.jpush.android.x.i_2
import com.amap.api.mapcore.util.g0_2
import com.chat.base.config.ChatConfig
import io.ktor.client.plugins.api.b_2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.security.MessageDigest
import permission.PermissionRequester

/**
 * 通用工具类
 */
object CommonUtils {
    @JvmField
    val ioExecutor = g0_2(7)

    @JvmField
    val uiExecutor = b_2(7)

    @JvmField
    val handler = UtilsHandler()

    @JvmStatic
    fun isListEmpty(list: List<*>?): Boolean = list.isNullOrEmpty()

    /**
     * Requests every given permission for the activity through PermissionRequester. The activity,
     * message and callback are handed to the result handler rather than being used here.
     */
    @JvmStatic
    fun requestPermissions(
        callback: PermissionCallback,
        activity: f0_2,
        message: String,
        vararg permissions: String
    ) {
        PermissionRequester(activity).request(*permissions).onResult(k0_2(activity, 3, message, callback))
    }

    /**
     * Deletes children before their directory, because File.delete fails on a non-empty directory.
     * The first child that cannot be removed stops the walk and returns false. file must not be
     * null.
     */
    @JvmStatic
    fun deleteRecursively(file: File?): Boolean {
        if (file != null && file.isDirectory) {
            val list = file.list()
            if (list != null) {
                for (s in list) {
                    val file2 = File(file, s)
                    if (!deleteRecursively(file2)) {
                        return false
                    }
                }
            }
        }
        return file!!.delete()
    }

    @JvmStatic
    fun isListNotEmpty(list: List<*>?): Boolean = !list.isNullOrEmpty()

    /**
     * Returns {width, height} in pixels, starting from half the screen width by a quarter of its
     * height. A square image gets a half-width square. A wide image at least that wide keeps the
     * width and scales the height: on a 1080x2400 screen, a 2000x1000 image gives 540 by 270. A
     * tall image taller than the quarter height keeps that height and scales the width. Smaller
     * images keep the default box.
     */
    @JvmStatic
    fun calculateImageSize(width: Int, height: Int): IntArray {
        val size = IntArray(2)
        val metrics: DisplayMetrics = ViewUtils.displayMetrics
        val widthPixels = metrics.widthPixels
        var deltaW = widthPixels / 2
        val heightPixels = metrics.heightPixels
        var deltaH = heightPixels / 4

        if (width == height) {
            deltaH = deltaW
        } else if (width > height && width >= deltaW) {
            deltaH = (height / (width.toFloat() / deltaW)).toInt()
            if (deltaH < widthPixels / 6) {
                deltaH = heightPixels / 6
            }
        } else if (height > width && height > deltaH) {
            deltaW = (width / (height.toFloat() / deltaH)).toInt()
            if (deltaW < widthPixels / 6) {
                deltaW = heightPixels / 6
            }
        }

        // When the box is narrower than 120dp (P pixels), the width becomes P and the height is
        // multiplied by 2 - deltaW/P, so a box at half of P gets 1.5 times its height.
        if (deltaW < ViewUtils.dpToPxCeil(120.0f)) {
            deltaH = ((1.0f - deltaW.toFloat() / ViewUtils.dpToPxCeil(120.0f) + 1.0f) * deltaH).toInt()
            deltaW = ViewUtils.dpToPxCeil(120.0f)
        }
        size[0] = deltaW
        size[1] = deltaH
        // The 130dp floor changes only the returned width, not the height.
        if (deltaW < ViewUtils.dpToPxCeil(130.0f)) {
            size[0] = ViewUtils.dpToPxCeil(130.0f)
        }
        return size
    }

    /**
     * Negative values are layout constants such as MATCH_PARENT (-1) and WRAP_CONTENT (-2), and
     * they pass through unchanged; any other value is treated as dp and converted.
     */
    @JvmStatic
    fun toPixels(value: Float): Int =
        if (value < 0f) value.toInt() else ViewUtils.dpToPxCeil(value)

    @JvmStatic
    fun createMatchWidthParams(height: Float): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(
            toPixels(ViewGroup.LayoutParams.MATCH_PARENT.toFloat()),
            toPixels(height)
        )

    /**
     * Width and height follow toPixels, i3 is the gravity, and the margins are always dp in left,
     * top, right, bottom order.
     */
    @JvmStatic
    fun createFrameLayoutParams(
        i: Int, i2: Float, i3: Int,
        dp1: Float, dp2: Float, dp3: Float, dp4: Float
    ): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(toPixels(i.toFloat()), toPixels(i2), i3)
        params.setMargins(
            ViewUtils.dpToPxCeil(dp1), ViewUtils.dpToPxCeil(dp2),
            ViewUtils.dpToPxCeil(dp3), ViewUtils.dpToPxCeil(dp4)
        )
        return params
    }

    @JvmStatic
    fun createFrameParams(i: Int, i2: Int, i3: Int): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(toPixels(i.toFloat()), toPixels(i2.toFloat()), i3)

    /**
     * Returns false when there is no active network, when the network is disconnected, or when any
     * exception occurs.
     */
    @JvmStatic
    fun isNetworkConnected(contextWrapper: ContextWrapper): Boolean {
        try {
            val connectivityManager = contextWrapper.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Height is WRAP_CONTENT; weight 1 shares the leftover LinearLayout space with the weights of
     * sibling views.
     */
    @JvmStatic
    fun createWeightedCenterParams(width: Int): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(toPixels(width.toFloat()), toPixels(-2f), 1.0f)
        params.gravity = Gravity.CENTER
        return params
    }

    @JvmStatic
    fun createLinearParams(i: Int, i2: Int): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(toPixels(i.toFloat()), toPixels(i2.toFloat()))

    @JvmStatic
    fun createLinearParamsWithMargins(
        i: Int, i2: Int,
        dp1: Float, dp2: Float, dp3: Float, dp4: Float
    ): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(toPixels(i.toFloat()), toPixels(i2.toFloat()))
        params.setMargins(
            ViewUtils.dpToPxCeil(dp1), ViewUtils.dpToPxCeil(dp2),
            ViewUtils.dpToPxCeil(dp3), ViewUtils.dpToPxCeil(dp4)
        )
        return params
    }

    @JvmStatic
    fun createLinearParamsWithGravity(i: Int, i2: Int, gravity: Int): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(toPixels(i.toFloat()), toPixels(i2.toFloat()))
        params.gravity = gravity
        return params
    }

    @JvmStatic
    fun createLinearParamsWithMarginsAndGravity(
        i: Int, i2: Int, gravity: Int,
        dp1: Int, dp2: Int, dp3: Int, dp4: Int
    ): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(toPixels(i.toFloat()), toPixels(i2.toFloat()))
        params.setMargins(
            ViewUtils.dpToPxCeil(dp1.toFloat()), ViewUtils.dpToPxCeil(dp2.toFloat()),
            ViewUtils.dpToPxCeil(dp3.toFloat()), ViewUtils.dpToPxCeil(dp4.toFloat())
        )
        params.gravity = gravity
        return params
    }

    /**
     * Returns the object without posting it. When config.sound is null, the system default
     * notification URI is used on both the channel and the notification.
     */
    @JvmStatic
    fun buildNotification(
        context: Context,
        config: NotificationChannelConfig,
        ticker: String?,
        title: String?,
        intent: Intent?
    ): a0_2 {
        val uri = config.sound
        val jArr = config.vibrate
        val channelId = config.channelId
        val importance = config.importance

        // Channels exist only from API 26, so older versions skip this block and rely on the sound
        // and vibration set on the notification below.
        if (Build.VERSION.SDK_INT >= 26) {
            a_2.noOp()
            val notificationChannel: NotificationChannel = a_2.createChannel(importance, channelId, config.name)
            i_2.n(notificationChannel)
            notificationChannel.vibrationPattern = jArr
            notificationChannel.setSound(
                uri ?: Settings.System.DEFAULT_NOTIFICATION_URI,
                notificationChannel.audioAttributes
            )
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val builder = a0_2(context, channelId)
        // Importance 1 stores -2, 2 stores -1, 4 stores 1, and any other value, 3 included, stores
        // 0.
        builder.j = when (importance) {
            1 -> -2
            2 -> -1
            4 -> 1
            else -> 0
        }

        builder.x = config.lockScreenVisibility
        val notification: Notification = builder.C
        notification.vibrate = jArr
        notification.sound = uri ?: Settings.System.DEFAULT_NOTIFICATION_URI
        notification.audioStreamType = -1
        notification.audioAttributes = z_2.a(z_2.d(z_2.c(z_2.b(), 4), 5))
        builder.c(8, true)

        // A null or empty ticker or title is left unset.
        if (!TextUtils.isEmpty(ticker)) {
            builder.e = a0_2.b(ticker)
        }
        if (!TextUtils.isEmpty(title)) {
            builder.f = a0_2.b(title)
        }

        // Request code 0 means an equal intent matches the existing PendingIntent, because extras
        // are ignored when matching; FLAG_UPDATE_CURRENT replaces its extras with the new ones.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.g = pendingIntent
        builder.c(16, true)

        // Only importance 4 also puts the same PendingIntent in builder.h and calls c(128, false).
        if (importance == 4) {
            builder.h = pendingIntent
            builder.c(128, false)
        }

        return builder
    }

    /**
     * Produces the hex MD5 of the string's UTF-8 bytes. The 0xFF mask keeps byte -1 as ff instead
     * of ffffffff, and single digits are padded, so 0x0a becomes 0a; the result is 32 chars. Any
     * exception returns an empty string.
     */
    @JvmStatic
    fun md5Hex(s: String): String {
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val digest = messageDigest.digest(s.toByteArray())
            val sb = StringBuilder()
            for (b in digest) {
                val hexString = Integer.toHexString(b.toInt() and 0xFF)
                if (hexString.length < 2) sb.append(0)
                sb.append(hexString)
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Writes a quality-100 JPEG under ChatConfig.imageDir, named by the current time in
     * milliseconds. Any IOException is printed, and then the callback receives the absolute path.
     * With saveToGallery, the file is also inserted into MediaStore and announced by a media-scan
     * broadcast.
     */
    @JvmStatic
    fun saveBitmap(
        context: Context, bitmap: Bitmap, saveToGallery: Boolean, callback: SaveCallback?
    ) {
        val imgName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(ChatConfig.imageDir, imgName)

        try {
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        callback?.onSaved(file.absolutePath)

        if (saveToGallery) {
            try {
                MediaStore.Images.Media.insertImage(
                    context.contentResolver, file.absolutePath, imgName, null
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
        }
    }

    /**
     * Directories add only the sizes of their contents. A directory that cannot be listed counts
     * as 0, and an exception returns the total gathered so far.
     */
    @JvmStatic
    fun getDirectorySize(file: File): Long {
        var size: Long = 0
        try {
            val listFiles = file.listFiles()
            if (listFiles != null) {
                for (file2 in listFiles) {
                    size += if (file2.isDirectory) getDirectorySize(file2) else file2.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Divides by 1024 per unit and reports the last quotient that is at least 1, rounded to two
     * places with mode 4 (ROUND_HALF_UP). For example, 1536.0 gives 1.50KB, while 512.0 stays
     * unrounded as 512.0Byte. One TB or more always prints in TB.
     */
    @JvmStatic
    fun formatFileSize(d: Double): String {
        val div1024 = d / 1024.0
        if (div1024 < 1.0) {
            return d.toString() + "Byte"
        }
        val div10242 = div1024 / 1024.0
        if (div10242 < 1.0) {
            return BigDecimal(div1024.toString()).setScale(2, 4).toPlainString() + "KB"
        }
        val div10243 = div10242 / 1024.0
        if (div10243 < 1.0) {
            return BigDecimal(div10242.toString()).setScale(2, 4).toPlainString() + "MB"
        }
        val div10244 = div10243 / 1024.0
        if (div10244 < 1.0) {
            return BigDecimal(div10243.toString()).setScale(2, 4).toPlainString() + "GB"
        }
        return BigDecimal(div10244).setScale(2, 4).toPlainString() + "TB"
    }
}
