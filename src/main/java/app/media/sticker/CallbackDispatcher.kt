/*
 * A single class implements many unrelated callback and adapter interfaces; the kind fixed at
 * construction selects what onSuccess, onFail and zza do, while the other members ignore it. apply
 * converts values to java.sql.Date, encode writes a GIF drawable's raw bytes to a file, and the
 * sticker listeners clear a stored flag or start downloads. The companion holds shared instances
 * whose kinds pick the zza branch.
 */
package app.media.sticker

import android.media.CamcorderProfile
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.camera.camera2.internal.e_2
import androidx.datastore.preferences.protobuf.j1_2
import app.common.ContextUtils
import app.encode.DataFileEncoder
import app.encode.EncodeOptions
import app.gif.GifFrames
import app.gif.GifImageDrawable
import app.media3.DateParser
import app.net.ResultCallback
import app.proxy.ArgUtils
import app.push.PushHelperHolder
import app.util.GifUtils
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.util.i_2
import com.alibaba.fastjson.util.s_2
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.engine.z_2
import com.bumptech.glide.load.resource.bitmap.d0_2
import com.bumptech.glide.load.resource.bitmap.e0_2
import com.chat.base.config.ChatConfig
import com.chat.base.config.GlobalConfig
import com.chat.base.net.entity.CommonResponse
import com.chat.base.utils.CommonUtils
import com.chat.sticker.entity.StickerDetail
import com.chat.sticker.service.CustomStickerCategoryListener
import com.chat.sticker.service.StickerDetailListener
import com.chat.sticker.service.StickerDownloadListener
import com.chat.uikit.robot.entity.WKSyncRobotEntity
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.c7
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.j8
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.s7_2
import com.google.android.gms.internal.measurement.u7_2
import com.google.android.gms.internal.measurement.x6_2
import com.google.android.gms.internal.measurement.z6_2
import com.google.android.gms.measurement.internal.v_2
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKRobot
import com.lorvevan.wukongim.entity.WKRobotMenu
import chat.upload.DownloadManager2
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.sql.Date
import java.util.ArrayList
import java.util.Calendar
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.r_2

/** Routes callback invocations for a given type id. */
open class CallbackDispatcher(@JvmField val kind: Int) :
    e_2,
    ResultCallback,
    i_2,
    e0_2,
    CustomStickerCategoryListener,
    v_2,
    r_2,
    DataFileEncoder,
    StickerDetailListener {

    private fun ignoreFailure(code: Int, msg: String) {}

    private fun ignoreError(code: Int, msg: String) {}

    /**
     * True only when this object is a CustomCallbackDispatcher, so every companion instance gives
     * false.
     */
    fun isCustomType(): Boolean =
        this is CustomCallbackDispatcher

    /**
     * Passes x through and forces the second offset value to 0; y and z are ignored unless a
     * subclass overrides this.
     */
    open fun applyOffset(x: Float, y: Float, z: Float, target: OffsetTarget) {
        target.setOffset(x, 0f)
    }

    open fun acceptsText(s: CharSequence) = false

    /**
     * Returns the platform profile for the camera and quality; e reports whether that profile
     * exists, so callers can check first.
     */
    override fun a(cameraId: Int, quality: Int) = CamcorderProfile.get(cameraId, quality)

    /**
     * Null maps to null, dates and calendars convert directly, numbers and strings accepted by
     * s_2.W are read as epoch milliseconds, and other strings go through DateParser.
     */
    override fun apply(obj: Any?): Any? {
        if (obj == null) {
            return null
        }
        // java.sql.Date extends java.util.Date, so this check must come first or the value would
        // be rewrapped.
        if (obj is Date) {
            return obj
        }
        if (obj is java.util.Date) {
            return Date(obj.time)
        }
        if (obj is Calendar) {
            return Date(obj.timeInMillis)
        }
        // Stays 0 for types not handled below, such as Boolean, which then fails the final check.
        var longValue = 0L
        if (obj is BigDecimal) {
            // BigDecimal is also a Number, so it is tested first to route it through s_2.b0
            // instead of toLong.
            longValue = s_2.b0(obj)
        } else if (obj is Number) {
            longValue = obj.toLong()
        }
        if (obj is String) {
            val strVal = obj
            // Only these three exact spellings yield null; "Null", for example, continues on to
            // parsing.
            if (strVal.isEmpty() || "null" == strVal || "NULL" == strVal) {
                return null
            }
            // Accepted text is read with toLong, which throws NumberFormatException for text it
            // cannot parse.
            if (s_2.W(strVal)) {
                longValue = strVal.toLong()
            } else {
                val dateLexer = DateParser(strVal)
                if (dateLexer.parse(false)) {
                    longValue = dateLexer.calendar.time.time
                } else {
                    throw JSONException("can not cast to Timestamp, value : $strVal")
                }
            }
        }
        // Rejects zero and negatives: Integer 1500 yields Date(1500), while Integer 0 or -5 throws
        // here.
        if (longValue <= 0L) {
            throw JSONException("can not cast to Date, value : $obj")
        }
        return Date(longValue)
    }

    /**
     * Only code 200 clears the stored flag; other codes leave it as it was, and msg and list are
     * unused.
     */
    override fun onCategories(msg: String, code: Int, list: List<*>) {
        if (code == 200) {
            GlobalConfig.getInstance().putBoolean("isRefreshCustomerStickerCategory", false)
        }
    }

    /**
     * Wraps the ByteBuffer in d0_2 for the extractor; g does the same for a metadata retriever,
     * and any other type of o fails with ClassCastException.
     */
    override fun c(mediaExtractor: MediaExtractor, o: Any?) {
        mediaExtractor.setDataSource(d0_2(o as ByteBuffer))
    }

    /**
     * Writes the undecoded GIF bytes held by the drawable's frame decoder to file, returning false
     * instead of throwing when writing fails.
     */
    override fun encode(o: Any?, file: File?, options: EncodeOptions): Boolean {
        val drawable = (o as z_2).get() as GifImageDrawable
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing neither moves the
            // decoder's buffer position nor allows changes to its data.
            GifUtils.writeTo((drawable.state.frameLoader as GifFrames).decoder.data.asReadOnlyBuffer(), file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    override fun e(cameraId: Int, quality: Int) = CamcorderProfile.hasProfile(cameraId, quality)

    override fun f(q: Int) = ProtoBuf.MemberKind.valueOf(q)

    override fun g(mediaMetadataRetriever: MediaMetadataRetriever, o: Any?) {
        mediaMetadataRetriever.setDataSource(d0_2(o as ByteBuffer))
    }

    /**
     * SOURCE matches encode, which stores the original GIF bytes rather than a re-encoded form.
     */
    override fun getEncodeStrategy(options: EncodeOptions) = EncodeStrategy.SOURCE

    /**
     * Both branches do nothing, so failures are dropped for every kind.
     */
    override fun onFail(code: Int, msg: String) {
        when (kind) {
            3 -> Unit
            else -> Unit
        }
    }

    /**
     * Kinds 3 and 25 only cast the result, kind 3 throwing on null; every other kind treats it as
     * a robot sync list and stores it.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                val baseResponse = result as CommonResponse
            }
            25 -> {
                val response = result as CommonResponse?
            }
            else -> {
                val entityList = result as MutableList<WKSyncRobotEntity>?
                val robotList: MutableList<WKRobot> = ArrayList()
                val robotMenuList: MutableList<WKRobotMenu> = ArrayList()
                if (CommonUtils.isListNotEmpty(entityList)) {
                    for (entity in entityList!!) {
                        val robot = WKRobot()
                        robot.username = entity.username
                        robot.placeholder = entity.placeholder
                        robot.inlineOn = entity.inline_on
                        robot.robotID = entity.robot_id
                        robot.status = entity.status
                        robot.version = entity.version
                        robot.updatedAT = entity.updated_at
                        robot.createdAT = entity.created_at
                        robotList.add(robot)
                        // Menus from all robots go into one flat list, each keeping its robot_id
                        // as the only link back to its robot.
                        if (CommonUtils.isListNotEmpty(entity.menus)) {
                            for (menuEntity in entity.menus) {
                                val menu = WKRobotMenu()
                                menu.cmd = menuEntity.cmd
                                menu.type = menuEntity.type
                                menu.remark = menuEntity.remark
                                menu.robotID = menuEntity.robot_id
                                menu.createdAT = menuEntity.created_at
                                menu.updatedAT = menuEntity.updated_at
                                robotMenuList.add(menu)
                            }
                        }
                    }
                }
                // Menus are saved before robots, and both calls run even for a null or empty list,
                // then with empty lists.
                WKIM.getInstance().robotManager.saveOrUpdateRobotMenus(robotMenuList)
                WKIM.getInstance().robotManager.saveOrUpdateRobots(robotList)
            }
        }
    }

    /**
     * On code 200, a null data throws at the !! check; other codes are ignored.
     */
    override fun onStickerDetail(code: Int, msg: String, data: StickerDetail?) {
        if (code == 200) {
            if (data!!.list.isNotEmpty()) {
                for (module in data.list) {
                    // Slashes are flattened so the remote path becomes one file name, e.g.
                    // "a/b.gif" becomes "a_b.gif" under the storage path.
                    val newPath = module.path.replace("/", "_")
                    val savePath = ArgUtils.concat(PushHelperHolder.pushHelper.storagePath as String, newPath)
                    // Downloads only when j1_2.t rejects savePath; the URL uses the unflattened
                    // path, and each download gets its own StickerDownloadListener(1).
                    if (!j1_2.t(savePath)) {
                        ContextUtils.getDownloadManager()
                        DownloadManager2.download(ChatConfig.getShowUrl(module.path), savePath, StickerDownloadListener(1))
                    }
                }
            }
        }
    }

    /**
     * Each branch first calls get() on a holder, then reads b() from a related field and casts it;
     * kinds 10, 16 and 19 narrow the Long to Int, dropping high bits.
     */
    override fun zza(): Any? {
        when (kind) {
            9 -> {
                s7_2.b.a.get()
                return u7_2.a.b() as Boolean
            }
            10 -> {
                x6_2.b.get()
                return (z6_2.l0.b() as Long).toInt()
            }
            11 -> {
                x6_2.b.get()
                return z6_2.T.b() as Long
            }
            12 -> {
                x6_2.b.get()
                return z6_2.R.b() as Long
            }
            13 -> {
                x6_2.b.get()
                return z6_2.z.b() as Long
            }
            14 -> {
                x6_2.b.get()
                return z6_2.m.b() as Long
            }
            15 -> {
                h8_2.b.get()
                return j8.b.b() as Long
            }
            16 -> {
                x6_2.b.get()
                return (z6_2.j0.b() as Long).toInt()
            }
            17 -> {
                x6_2.b.get()
                return z6_2.k.b() as String?
            }
            18 -> {
                x6_2.b.get()
                return z6_2.C.b() as Boolean
            }
            19 -> {
                a7_2.b.a.get()
                return (c7.a.b() as Long).toInt()
            }
            20 -> {
                k8_2.b.get()
                return m8_2.g.b() as Boolean
            }
            else -> {
                // Every unlisted kind lands here, including 21 used by longFifthInstance, and
                // returns a Long.
                x6_2.b.get()
                return z6_2.a.b() as Long
            }
        }
    }

    /**
     * Shared instances whose kind fixes the zza branch; intInstance has kind 10 and returns
     * z6_2.l0 as an Int, while flagInstance has kind 9 and returns a Boolean.
     */
    companion object {
        @JvmField val intInstance = CallbackDispatcher(10)
        @JvmField val flagInstance = CallbackDispatcher(9)
        @JvmField val longInstance = CallbackDispatcher(12)
        @JvmField val longDateInstance = CallbackDispatcher(11)
        @JvmField val boolSecondInstance = CallbackDispatcher(20)
        @JvmField val intSecondInstance = CallbackDispatcher(16)
        @JvmField val intThirdInstance = CallbackDispatcher(19)
        @JvmField val stringSecondInstance = CallbackDispatcher(17)
        @JvmField val boolInstance = CallbackDispatcher(18)
        @JvmField val longSecondInstance = CallbackDispatcher(13)
        @JvmField val longThirdInstance = CallbackDispatcher(14)
        @JvmField val longFourthInstance = CallbackDispatcher(15)
        @JvmField val longFifthInstance = CallbackDispatcher(21)
    }
}
