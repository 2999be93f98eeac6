/*
 * Stores the raw screen coordinates of each ACTION_DOWN as a new two-element array in arr[0], so
 * arr needs at least one slot. Every type branch records them the same way.
 */
package com.chat.base.utils

import android.view.MotionEvent
import android.view.View
import com.chat.uikit.user.UserDetailActivity

/**
 * 通用触摸位置记录监听器，按下时把屏幕坐标写入 arr[0]
 */
class RawTouchRecorder(
    val arr: Array<FloatArray>,
    val type: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        when (type) {
            0 -> if (ev.action == MotionEvent.ACTION_DOWN) {
                arr[0] = floatArrayOf(ev.rawX, ev.rawY)
            }
            1 -> {
                // 读取 UserDetailActivity 的静态字段（结果未使用）
                UserDetailActivity.flag
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    arr[0] = floatArrayOf(ev.rawX, ev.rawY)
                }
            }
            else -> if (ev.action == MotionEvent.ACTION_DOWN) {
                arr[0] = floatArrayOf(ev.rawX, ev.rawY)
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false
    }
}
