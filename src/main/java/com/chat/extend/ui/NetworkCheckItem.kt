/*
 * Shows one network status row: its name, a speed arc derived from the response time, the raw time
 * and an error marker.
 */
package com.chat.extend.ui

import androidx.core.view.isVisible
import com.chat.extend.common.BaseBindItemView
import com.chat.extend.common.BaseViewHolder
import com.chat.extend.databinding.ItemNetworkCheckBinding
import com.google.android.gms.internal.measurement.f4_2
import tools.utils.helper.data.NetworkStatus

class NetworkCheckItem : BaseBindItemView<NetworkStatus, ItemNetworkCheckBinding>() {

    /**
     * Maps response time to a 0-100 arc value; 2550ms gives (5000-2550)/4900*100 = 50.
     */
    fun mapResponseTimeToSpeedProgress(responseTimeMs: Long): Int {
        // Zero or negative times show a full arc.
        if (responseTimeMs <= 0) return 100 // 处理异常情况

        // 定义映射规则：
        // 1. 响应时间小于等于100ms，对应最高速度（进度100%）
        // 2. 响应时间大于等于5000ms，对应最低速度（进度0%）
        // 3. 中间值线性映射
        val maxTime = 5000f
        val minTime = 100f
        val maxProgress = 100
        val minProgress = 0

        // 计算线性映射
        val progress = ((maxTime - responseTimeMs) / (maxTime - minTime) * (maxProgress - minProgress)).toInt()

        // 确保进度在0-100范围内
        return f4_2.e(progress, maxProgress)
    }

    override fun fillData(
        item: NetworkStatus,
        holder: BaseViewHolder<ItemNetworkCheckBinding>,
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.networkName.text = item.networkType
        viewBinding.arcProgress.setProgress(mapResponseTimeToSpeedProgress(item.responseTimeMs))
        // Shows the bare number, with no unit.
        viewBinding.speed.text = item.responseTimeMs.toString()
        viewBinding.networkError.isVisible = item.isNetworkError
    }
}
