/*
 * Turns one class into many unrelated callbacks, with the integer kind choosing behaviour only in
 * zza, which reads a different typed stored value for each kind. The companion holds shared
 * instances for kinds 8 through 20 and is the usual way to get one. Other overrides create and
 * recycle bitmaps, give wall-clock time, rethrow data-store corruption, and build a chat
 * long-press menu entry from a message plus a lookup in the local custom_sticker table. The
 * companion also fetches URLs with added query parameters, and checks the manifest against the
 * push SDK's actions, permissions, components and meta-data before it queues the first push task.
 */
package app.misc

import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.text.TextUtils
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.c_2
import androidx.fragment.app.f0_2
import callback.TaskCallback
import chat.ChatListener
import chatmodel.ChatMenuHost
import com.amap.api.mapcore.util.e0_2
import com.bumptech.glide.load.engine.bitmap_recycle.a_2
import com.bumptech.glide.manager.g
import com.chat.base.msg.model.WKGifContent
import com.chat.rtc.R
import com.chat.sticker.entity.Sticker
import com.chat.sticker.msg.StickerContent
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.e9_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.j8
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.u6_2
import com.google.android.gms.internal.measurement.w6
import com.google.android.gms.internal.measurement.x6_2
import com.google.android.gms.internal.measurement.z6_2
import com.google.android.gms.measurement.internal.f_2
import com.google.android.gms.measurement.internal.v_2
import com.vivo.push.util.VivoPushException
import com.xiaomi.push.p_2
import com.xiaomi.push.r_2
import com.xiaomi.push.z_2
import com.lorvevan.wukongim.entity.WKMsg
import core.AppContextHolder
import download.DownloadState
import kotlin.jvm.internal.Ref
import pkgutil.PackageHelper
import pushtask.PushTask
import pushutil.PushLog
import pushutil.PushUtility
import stickerdb.StickerLocalHolder
import java.net.MalformedURLException
import java.net.URL

//一样可以这样，使用一个类的方法实现很多个接口，统一实现处理
class Task(@JvmField val kind: Int):
    TaskCallback,
    a_2,
    g,
    f_2,
    v_2,
    DownloadState,
    ChatListener, c_2 {

    /**
     * Secondary constructor that fixes kind to 7, which zza serves from its fallback branch.
     */
    constructor(rect: RectF?, value: Float) : this(7)

    /**
     * Secondary constructor that fixes kind to 21, which also lands in the fallback branch of zza.
     */
    constructor(values: IntArray?, animator: ValueAnimator?) : this(21)

    /**
     * Returns wall-clock milliseconds since the epoch, so the value can jump backwards or forwards
     * if the device clock is changed.
     */
    override fun c(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Each branch first casts a holder's get() result and discards it, which still throws
     * ClassCastException if the type differs, and then reads and casts one stored value. The cast
     * on that value fails the same way if the stored type doesn't match.
     */
    override fun zza(): Any? {
        return when (kind) {
            // Kind 9, used by TASK_V3_CONF_CHANGE_SIGN, yields a Boolean.
            9 -> {
                c9_2.b.a.get() as e9_2
                e9_2.b.b() as Boolean
            }
            10 -> {
                x6_2.b.get() as z6_2
                z6_2.u0.b() as String
            }
            // Kinds 11, 15 and 17 narrow a Long with toInt, which keeps only the low 32 bits, so a
            // stored 4294967297 comes back as 1.
            11 -> {
                x6_2.b.get() as z6_2
                (z6_2.K.b() as Long).toInt()
            }
            12 -> {
                x6_2.b.get() as z6_2
                z6_2.v0.b() as Long
            }
            13 -> {
                x6_2.b.get() as z6_2
                z6_2.h.b() as String
            }
            14 -> {
                h8_2.b.get() as j8
                j8.a.b() as Boolean
            }
            15 -> {
                x6_2.b.get() as z6_2
                (z6_2.q.b() as Long).toInt()
            }
            16 -> {
                x6_2.b.get() as z6_2
                z6_2.a0.b() as String
            }
            17 -> {
                x6_2.b.get() as z6_2
                (z6_2.X.b() as Long).toInt()
            }
            18 -> {
                p7_2.b.a.get() as r7_2
                r7_2.c.b() as Boolean
            }
            19 -> {
                k8_2.b.get() as m8_2
                m8_2.f.b() as Boolean
            }
            else -> {
                u6_2.b.a.get() as w6
                w6.a.b() as Boolean
            }
        }
    }

    override fun onFail(code: Int, message: String) {
    }

    override fun onSuccess(response: Any?) {
    }

    private fun reportError(type: Int, msg: String) {

    }

    private fun reportInfo(code: Int, msg: String) {

    }

    /**
     * Allocates a new bitmap on every call; Bitmap.createBitmap throws IllegalArgumentException
     * when width or height is zero or negative.
     */
    override fun a(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Recycles at once, so the caller must not draw or read the bitmap after passing it here.
     */
    override fun b(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun f() {
    }

    override fun e(progress: Int) {

    }

    override fun d(fragment: f0_2?) {

    }

    /**
     * Message types 3 and 12 give a favourite add-or-remove entry, type 13 gives a copy entry, and
     * every other type returns null.
     */
    override fun invoke(msg: Any?): Any? {

        // The cast throws ClassCastException for anything that is not a WKMsg, and a null argument
        // fails the same cast.
        val msg = msg as WKMsg
        when (msg.type) {
            3, 12 -> {
                // Type 3 takes the GIF content URL and type 12 the sticker content URL; a null url
                // throws NullPointerException through !!.
                val path: String = if (msg.type == 3) {
                    (msg.baseContentMsgModel as WKGifContent).url!!
                } else {
                    (msg.baseContentMsgModel as StickerContent).url!!

                }
                var sticker: Sticker? = null
                // path is bound as an argument instead of being spliced into the SQL text
                val sql = "select * from custom_sticker where path=?"
                val appContext = AppContextHolder.instance
                val cursor = (appContext.getDbHelper().database as SQLiteDatabase).rawQuery(sql, arrayOf(path))
                if (cursor != null) {
                    // After moveToFirst, isAfterLast is true only when the query returned no rows,
                    // and sticker then stays a freshly built Sticker. Only the first matching row
                    // is ever parsed.
                    cursor.moveToFirst()
                    sticker = Sticker()
                    if (!cursor.isAfterLast) {
                        sticker = StickerLocalHolder.parseSticker(cursor)
                        cursor.moveToNext()
                    }
                    cursor.close()
                }

                val menu: ChatMenuHost
                // A Ref.BooleanRef is used so that e0_2 receives the mutable holder itself, not a
                // snapshot of the boolean.
                val isFavorite = Ref.BooleanRef()
                isFavorite.element = true
                val icon: Int
                var title = appContext.getContext().getString(com.funny.chat.R.string.str_sticker_add)

                // The entry turns into "remove from favourites" only when the stored path is
                // non-empty and equals the message path. For example, a GIF whose URL has a row in
                // custom_sticker gets the unfave icon with isFavorite set to false. No row, or an
                // empty path, keeps the add title with isFavorite true.
                if (sticker != null && !TextUtils.isEmpty(sticker.path) && sticker.path == path) {
                    icon = com.funny.chat.R.mipmap.msg_unfave
                    title = appContext.getContext()
                        .getString(com.funny.chat.R.string.delete_from_favorites)
                    isFavorite.element = false
                } else {
                    icon = R.mipmap.msg_fave
                }
                menu = ChatMenuHost(icon, title, e0_2(isFavorite, path, false))
                return menu
            }

            // The copy entry carries z_2(28) as its handler.
            13 -> return ChatMenuHost(R.mipmap.msg_copy, AppContextHolder.instance.getContext().getString(R.string.copy), z_2(28))
        }
        return null
    }
    /**
     * Ignores both arguments and always returns null.
     */
    override fun m0(url: String?, url2: String?): String? {

        return null
    }

    /**
     * Rethrows the corruption so that it reaches the caller rather than being replaced by a value;
     * a null argument throws NullPointerException from !!.
     */
    override fun g(exception: CorruptionException?): Any {
        throw exception!!
    }
    /**
     * Same allocation as a, except that a null config throws NullPointerException before
     * createBitmap is called.
     */
    override fun h(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config!!)
    }

    companion object {

        /**
         * Volatile makes a write from one thread visible to reads on other threads, with no
         * locking around the check and set.
         */
        @Volatile
        @JvmField
        var sharedInstance: Task? = null

        /**
         * Each shared instance's kind selects its zza branch; this kind 8 has no branch of its own
         * and reads the fallback value.
         */
        @JvmField
        val TASK_V3_SCENE_CFG_SET: Task =            Task(8)

        @JvmField
        val TASK_V3_CONF_CHANGE_SIGN: Task =         Task(9)

        @JvmField
        val TASK_V3_SCENE_SYST_CFG_GET: Task =       Task(10)

        @JvmField
        val TASK_V3_SYST_SCENE_GET: Task =           Task(11)

        @JvmField
        val TASK_V3_SCENE_SYST_VERSION_GET: Task =   Task(12)

        /**
         * Kind 13 reads a String value.
         */
        @JvmField
        val TASK_PDT_DEL: Task =                   Task(13)

        @JvmField
        val TASK_V3_PWD_GROUP_CFG_GET: Task =       Task(14)

        @JvmField
        val TASK_V3_PWD_CFG_GET: Task =             Task(15)

        @JvmField
        val TASK_VALIDATE: Task =             Task(16)

        @JvmField
        val TASK_FILE_UPDATE: Task =             Task(17)

        @JvmField
        val TASK_FEATURE_FLAG_GET: Task =             Task(18)

        @JvmField
        val TASK_OPEN_SESSION: Task =             Task(19)

        /**
         * Kind 20 has no branch of its own in zza and so returns the same fallback Boolean as kind
         * 8.
         */
        @JvmField
        val TASK_DEFAULT_FLAG_GET: Task =             Task(20)

        // Appends the given name/value pairs as query parameters before requesting the URL
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun fetchWithParams(context: Context?, url: String, params: ArrayList<p_2>?): String? {
            // With null params the URL is fetched exactly as given. An empty list instead goes
            // through Uri parsing and rebuilding with nothing appended.
            if (params == null) {
                return r_2.d(context, URL(url))
            }
            // appendQueryParameter percent-encodes names and values, and it adds repeated names
            // rather than replacing them. For example, ("q","a b") and then ("q","c") add
            // "q=a%20b&q=c".
            val builder = Uri.parse(url).buildUpon()
            for (param in params) {
                builder.appendQueryParameter(param.a, param.b)
            }
            // The URL constructor throws MalformedURLException when the rebuilt string has no
            // known protocol.
            return r_2.d(context, URL(builder.toString()))
        }

        // Validates the vivo push declarations in the manifest, then starts the push task
        @JvmStatic
        @Throws(VivoPushException::class)
        fun checkManifest() {
            // With no context, every check below is skipped, yet the push task at the end is still
            // queued.
            val context = PushClientManager.getInstance().context
            if (context != null) {
                PushLog.debug("Utility", "check PushService AndroidManifest declearation !")
                val pushPackage = PackageHelper.getPushPackageName(context)
                // These three action flags choose which set of required components, permissions,
                // services and receivers the checks below enforce.
                val hasReceiveAction = PackageHelper.hasComponentForAction(context, context.packageName, "com.vivo.pushservice.action.RECEIVE")
                val hasMethodAction = PackageHelper.hasComponentForAction(context, context.packageName, "com.vivo.pushservice.action.METHOD")
                val hasClientReceiveAction = PackageHelper.hasComponentForAction(context, context.packageName, "com.vivo.pushclient.action.RECEIVE")
                // When the method action is declared, the full component, permission, service and
                // receiver lists apply whatever the receive flags are.
                if (hasMethodAction) {
                    PushUtility.components = arrayOf("com.vivo.push.sdk.RegistrationReceiver", "com.vivo.push.sdk.service.PushService",
                        "com.vivo.push.sdk.service.CommonJobService")
                    PushUtility.permissions = arrayOf("android.permission.INTERNET", "android.permission.READ_PHONE_STATE",
                        "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_SETTINGS",
                        "android.permission.VIBRATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.ACCESS_WIFI_STATE", "android.permission.WAKE_LOCK",
                        "android.permission.GET_ACCOUNTS", "com.bbk.account.permission.READ_ACCOUNTINFO",
                        "android.permission.AUTHENTICATE_ACCOUNTS", "android.permission.MOUNT_UNMOUNT_FILESYSTEMS",
                        "android.permission.GET_TASKS")
                    PushUtility.services = arrayOf("com.vivo.push.sdk.service.CommandService",
                        "com.vivo.push.sdk.service.CommonJobService")
                    PushUtility.receivers = arrayOf("com.vivo.push.sdk.RegistrationReceiver")
                } else {
                    // Without the method action, at least one of the two receive actions must be
                    // declared, or the check fails before any lookup.
                    if (!hasClientReceiveAction && !hasReceiveAction) {
                        throw VivoPushException("AndroidManifest.xml\u4e2dreceiver\u914d\u7f6e\u9879\u9519\u8bef\uff0c\u8be6\u89c1\u63a5\u5165\u6587\u6863")
                    }
                    // When both receive actions exist, the client receive action decides the
                    // service, so CommandClientService is the one required.
                    if (hasClientReceiveAction) {
                        PushUtility.services = arrayOf("com.vivo.push.sdk.service.CommandClientService")
                    } else {
                        PushUtility.services = arrayOf("com.vivo.push.sdk.service.CommandService")
                    }
                    PushUtility.receivers = arrayOf()
                    PushUtility.components = arrayOf()
                    if (hasReceiveAction) {
                        PushUtility.permissions = arrayOf("android.permission.INTERNET", "android.permission.WRITE_SETTINGS")
                    } else {
                        PushUtility.permissions = arrayOf("android.permission.INTERNET")
                    }
                }
                // Every listed permission must appear in the app's requested permissions. Any
                // exception in this block, including the ones thrown inside it, is rewrapped with
                // only its message, so the original cause and stack trace are dropped.
                try {
                    val packageManager = context.packageManager
                    if (packageManager == null) {
                        throw VivoPushException("localPackageManager is null")
                    }
                    val requestedPermissions = packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
                    if (requestedPermissions == null) {
                        throw VivoPushException("Permissions is null!")
                    }
                    for (permission in PushUtility.permissions) {
                        if (!requestedPermissions.contains(permission)) {
                            throw VivoPushException("permission : " + permission + "  check fail : "
                                    + requestedPermissions.contentToString())
                        }
                    }
                } catch (e: Exception) {
                    throw VivoPushException(e.message)
                }
                try {
                    if (context.packageManager == null) {
                        throw VivoPushException("localPackageManager is null")
                    }
                    // In the branch without the method action the receiver list is empty, so this
                    // loop checks nothing, but a null receivers array still fails.
                    val receivers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_RECEIVERS).receivers
                    if (receivers == null) {
                        throw VivoPushException("receivers is null")
                    }
                    for (receiver in PushUtility.receivers) {
                        PushUtility.checkComponent(receiver, receivers, pushPackage)
                    }
                } catch (e: Exception) {
                    throw VivoPushException(e.message)
                }
                try {
                    if (context.packageManager == null) {
                        throw VivoPushException("localPackageManager is null")
                    }
                    val services = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES).services
                    if (services == null) {
                        throw VivoPushException("serviceInfos is null")
                    }
                    for (service in PushUtility.services) {
                        PushUtility.checkComponent(service, services, pushPackage)
                    }
                } catch (e: Exception) {
                    // This wrapper adds the prefix "error " to the message, unlike the permission
                    // and receiver blocks above.
                    throw VivoPushException("error " + e.message)
                }
                val localIv = try {
                    PushUtility.getMetaValue(context, context.packageName, "local_iv")
                } catch (e: Exception) {
                    throw VivoPushException("getMetaValue error " + e.message)
                }
                // A missing local_iv meta-data entry is fatal even after every component check has
                // passed.
                if (localIv == null) {
                    throw VivoPushException("AndroidManifest.xml\u4e2d\u672a\u914d\u7f6e" + "local_iv")
                }
                val packageName = context.packageName
                val apiKeyValue = PushUtility.getMetaValue(context, packageName, "com.vivo.push.api_key")
                // The namespaced api_key entry is tried first, then the plain one, and an empty
                // string is used when neither exists; an empty string then fails the check below.
                val apiKey = if (apiKeyValue != null) {
                    apiKeyValue.toString()
                } else {
                    PushUtility.getMetaValue(context, packageName, "api_key")?.toString() ?: ""
                }
                if (TextUtils.isEmpty(apiKey)) {
                    throw VivoPushException("com.vivo.push.api_key is null")
                }
                if (TextUtils.isEmpty(PushUtility.getAppId(context, context.packageName))) {
                    throw VivoPushException("com.vivo.push.app_id is null")
                }
                // A result of -1 from getSdkVersion counts as missing. It is only enforced when
                // the service receive action or the method action is declared, so a
                // client-receive-only app skips it.
                if ((hasReceiveAction || hasMethodAction) && PushUtility.getSdkVersion(context, context.packageName) == -1L) {
                    throw VivoPushException("sdkversion is null")
                }
                // These action-to-component checks run only in method-action mode, after all the
                // meta-data checks have passed.
                if (hasMethodAction) {
                    PushUtility.checkComponentByAction(context, "com.vivo.pushservice.action.METHOD", "com.vivo.push.sdk.RegistrationReceiver", true)
                    PushUtility.checkComponentByAction(context, "com.vivo.pushservice.action.PUSH_SERVICE", "com.vivo.push.sdk.service.PushService", false)
                }
            }
            // Reached only if no check above threw; it is also reached directly when the context
            // is null.
            PushClientManager.getInstance().execute(PushTask(0, 1))
        }

    }


}
