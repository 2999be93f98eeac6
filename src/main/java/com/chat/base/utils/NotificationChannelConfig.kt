/*
 * Holds the channel settings that buildNotification reads. The defaults bits decide
 * lockScreenVisibility and whether vibrate is kept: defaults 0x30 gives -1 and a null pattern,
 * while 0 gives 1 and keeps the passed array.
 */
package com.chat.base.utils

import android.net.Uri

/**
 * 通知渠道配置
 */
class NotificationChannelConfig(
    val channelId: String,
    val name: String,
    val importance: Int,
    vibrate: LongArray?,
    val sound: Uri?,
    defaults: Int
) {
    // 0x10 位表示锁屏可见性取默认值
    val lockScreenVisibility: Int = if ((defaults and 0x10) != 0) -1 else 1

    // 0x20 位表示不设置震动
    val vibrate: LongArray? = if ((defaults and 0x20) != 0) null else vibrate

    /**
     * Arrays compare by content, and two null patterns count as equal. defaults itself is not
     * stored, only its effect.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationChannelConfig) return false
        return channelId == other.channelId && name == other.name && importance == other.importance &&
            lockScreenVisibility == other.lockScreenVisibility &&
            vibrate.contentEquals(other.vibrate) && sound == other.sound
    }

    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + importance
        // description 恒为 null
        result = 31 * result
        result = 31 * result + lockScreenVisibility
        // contentHashCode keeps the hash consistent with the content-based equals.
        result = 31 * result + (vibrate?.contentHashCode() ?: 0)
        result = 31 * result + (sound?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Channel(channelId=$channelId, name=$name, importance=$importance, description=null, " +
            "lockScreenVisibility=$lockScreenVisibility, vibrate=${vibrate.contentToString()}, sound=$sound)"
}
