/*
 * Combines many callback roles in one class whose type field picks its behavior: zza switches on
 * it to read a single typed value. The companion keeps one instance for each type from 9 to 21,
 * along with mutable global slots and a type-0 instance created on first request. It also reads
 * per-user flags and member status from WKIM's local data and sends a topic-list request. Most
 * interface methods return null or do nothing; invoke maps a message to an optional menu item.
 */
package com.chat.base.utils

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.GestureDetector
import android.view.ViewConfiguration
import androidx.camera.core.v0_2
import api.TopicService
import app.callback.CallbackRouter
import app.callback.UserInfoStore
import com.alibaba.fastjson.JSONObject
import com.amap.api.mapcore.util.y0_2
import com.bumptech.glide.manager.i_2
import com.chat.base.base.WKBaseModel
import com.chat.base.net.entity.CommonResponse
import com.funny.chat.R
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.t8_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.x6_2
import com.google.android.gms.internal.measurement.y8_2
import com.google.android.gms.internal.measurement.z6_2
import com.google.android.gms.measurement.internal.a0_2
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKMsg
import core.AppContextHolder
import gesture.GestureCallback
import handler.TaskHandler
import app.helper.AppInfoHelper
import listener.ResultListener
import menu.ChatMenuFactory
import menuitem.ChatMenuItem
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.webrtc.EglBase
import app.proxy.ArgUtils

/**
 * 多功能提供者类，用于管理应用中的各种工具和服务
 */
class MultiTypeProvider(@JvmField val type: Int) : androidx.profileinstaller.c_2, ResultListener,
    com.bumptech.glide.manager.h_2, com.google.android.gms.measurement.internal.v_2,
    com.xiaomi.push.m_2, TaskHandler, ChatMenuFactory {

    /**
     * Uses type 24, which zza treats like any unmatched type.
     */
    constructor(context: Context, callback: GestureCallback) : this(24) {
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, com.google.android.gms.cast.framework.internal.featurehighlight.a_2(this, 2))
    }

    constructor(source: v0_2) : this(1)

    override fun a(): String? = null

    override fun b(): String? = null

    override fun c(): String? = null

    override fun g(): String? = null

    companion object {
        /**
         * 单例实例
         */
        @JvmField
        var instance: MultiTypeProvider? = null

        @JvmField
        var enabled: Boolean = false

        @JvmField
        var sharedProvider: MultiTypeProvider? = null

        @JvmField
        var application: Application? = null

        @JvmField
        var eglContext: EglBase.Context? = null

        @JvmField
        var secondEglContext: EglBase.Context? = null

        /**
         * Each measurementConfigN is built eagerly with type N, so its zza takes branch N; type 21
         * has no branch of its own and takes else.
         */
        @JvmField
        val measurementConfig9 = MultiTypeProvider(9)

        @JvmField
        val measurementConfig10 = MultiTypeProvider(10)

        @JvmField
        val measurementConfig11 = MultiTypeProvider(11)

        @JvmField
        val measurementConfig12 = MultiTypeProvider(12)

        @JvmField
        val measurementConfig13 = MultiTypeProvider(13)

        @JvmField
        val measurementConfig14 = MultiTypeProvider(14)

        @JvmField
        val measurementConfig15 = MultiTypeProvider(15)

        @JvmField
        val measurementConfig16 = MultiTypeProvider(16)

        @JvmField
        val measurementConfig17 = MultiTypeProvider(17)

        @JvmField
        val measurementConfig18 = MultiTypeProvider(18)

        @JvmField
        val measurementConfig19 = MultiTypeProvider(19)

        @JvmField
        val measurementConfig20 = MultiTypeProvider(20)

        @JvmField
        val measurementConfig21 = MultiTypeProvider(21)

        @JvmStatic
        @Synchronized
        fun getInstance(): MultiTypeProvider {
            if (instance == null) instance = MultiTypeProvider(0)
            return instance!!
        }

        /**
         * 判断用户是否在黑名单中
         */
        @JvmStatic
        fun isBlacklisted(str: String): Boolean {
            try {
                val channel = WKIM.getInstance().channelManager.getChannel(str, 1.toByte())
                if (channel != null) {
                    val map = channel.localExtra
                    if (map != null) {
                        val value = map["be_blacklist"]
                        return value is Int && value == 1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * 判断用户是否已被删除
         */
        @JvmStatic
        fun isDeleted(str: String): Boolean {
            try {
                val channel = WKIM.getInstance().channelManager.getChannel(str, 1.toByte())
                if (channel != null) {
                    val map = channel.localExtra
                    if (map != null) {
                        val value = map["be_deleted"]
                        return value is Int && value == 1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * 判断群组成员状态是否为 2
         */
        @JvmStatic
        fun isMemberBlocked(str: String, str2: String): Boolean {
            try {
                val member = WKIM.getInstance().channelMembersManager.getMember(str, 2.toByte(), str2)
                return member != null && member.status == 2
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        /**
         * 请求主题列表
         */
        @JvmStatic
        fun loadTopicList(context: Context) {
            val model: WKBaseModel = UserInfoStore()
            val helper = AppInfoHelper(context)
            val jSONObject = JSONObject()
            jSONObject.put("topic_id", 0)
            jSONObject.put("appid", "your_app_id")
            model.request(
                WKBaseModel.createService(TopicService::class.java).getTopic(jSONObject),
                CallbackRouter(helper, 27)
            )
        }
    }

    /**
     * 构建文件名：路径的 MD5 加上原扩展名
     */
    fun buildFileName(str: String): String {
        // The extension is kept only when the last dot follows the last slash and at most four
        // chars come after it. /img/a.png keeps png because 6 + 6 > 10, /img/a.webpx drops it
        // because 6 + 6 = 12, and /v1.0/file has no extension.
        val dotIndex = str.lastIndexOf('.')
        val slashIndex = str.lastIndexOf('/')
        val substring = if (dotIndex == -1 || dotIndex <= slashIndex || dotIndex + 6 <= str.length) "" else str.substring(
            dotIndex + 1
        )
        val digest: ByteArray
        // The whole path, extension included, is hashed, so equal paths give equal names.
        // NoSuchAlgorithmException is rethrown as an unchecked exception.
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val bytes = str.toByteArray()
            md5.update(bytes)
            digest = md5.digest()
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException(e)
        }
        val sb = StringBuilder()
        for (b in digest) {
            // %02x formats a Byte as unsigned 8-bit, so each byte gives two lowercase hex digits
            // and the hash has 32.
            sb.append(String.format("%02x", b))
        }
        val hash = sb.toString()
        // With no kept extension, the bare hash is returned; otherwise the hash, a dot and the
        // extension are passed to ArgUtils.concat.
        return if (TextUtils.isEmpty(substring)) hash else ArgUtils.concat(hash, ".", substring)
    }

    /**
     * type picks what is read. Types 9, 18, 19, 20 and else return a Boolean; 11 to 14 and 17
     * return a Long; 16 returns a String or null; 10 and 15 return a Long cut to Int, which keeps
     * only its low 32 bits. Any type outside 9 to 20, such as 0, 1, 21 or 24, goes to else, which
     * alone skips reading a0_2.a.
     */
    override fun zza(): Any? {
        when (type) {
            9 -> {
                a0_2.a
                k8_2.b.get() as m8_2
                return m8_2.c.b() as Boolean
            }
            10 -> {
                a0_2.a
                x6_2.b.get() as z6_2
                return (z6_2.q0.b() as Long).toInt()
            }
            11 -> {
                a0_2.a
                x6_2.b.get() as z6_2
                return z6_2.J.b() as Long
            }
            12 -> {
                a0_2.a
                x6_2.b.get() as z6_2
                return z6_2.f.b() as Long
            }
            13 -> {
                a0_2.a
                x6_2.b.get() as z6_2
                return z6_2.F.b() as Long
            }
            14 -> {
                a0_2.a
                x6_2.b.get() as z6_2
                return z6_2.G.b() as Long
            }
            15 -> {
                a0_2.a
                x6_2.b.get() as z6_2
                return (z6_2.s.b() as Long).toInt()
            }
            16 -> {
                a0_2.a
                x6_2.b.get() as z6_2
                return z6_2.c0.b() as String?
            }
            17 -> {
                a0_2.a
                x6_2.b.get() as z6_2
                return z6_2.Z.b() as Long
            }
            18 -> {
                a0_2.a
                p7_2.b.a.get() as r7_2
                return r7_2.a.b() as Boolean
            }
            19 -> {
                a0_2.a
                t8_2.b.a.get() as v8_2
                return v8_2.a.b() as Boolean
            }
            20 -> {
                a0_2.a
                g7_2.b.a.get() as i7_2
                return i7_2.b.b() as Boolean
            }
            else -> {
                w8_2.b.a.get() as y8_2
                return y8_2.a.b() as Boolean
            }
        }
    }

    override fun d() {
    }

    override fun e(code: Int, data: Any?) {
    }

    /**
     * Forwards to the listener's k(); c(listener) below does nothing.
     */
    override fun f(listener: i_2) {
        listener.k()
    }

    override fun c(listener: i_2) {
    }

    /**
     * Throws unless o is a WKMsg. Only message type 12 gets a ChatMenuItem, built from the
     * show_collections string from the app context, the sticker icon and a y0_2(28) handler; other
     * types return null.
     */
    override fun invoke(o: Any?): Any? {
        if ((o as WKMsg).type == 12) {
            val string = AppContextHolder.instance.getContext().getString(R.string.show_collections)
            val clickHandler = y0_2(28)
            return ChatMenuItem(R.mipmap.msg_sticker, string, clickHandler)
        }
        return null
    }

    override fun onFail(code: Int, msg: String?) {
    }

    override fun onSuccess(o: Any?) {
        o as CommonResponse?
    }
}
