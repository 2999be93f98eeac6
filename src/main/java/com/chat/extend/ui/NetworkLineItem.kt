/*
 * Binds one selectable network line row: its name, a current-line marker, a shimmer shown until
 * the line is tested, and speed text, color and icon chosen from the HTTP response time.
 */
package com.chat.extend.ui

import androidx.core.view.isVisible
import com.chat.base.config.ChatConfig
import com.chat.extend.common.BaseBindItemView
import com.chat.extend.common.BaseViewHolder
import com.chat.extend.databinding.ItemNetworkLinesBinding
import com.funny.chat.R
import tools.utils.helper.data.NetworkNode

class NetworkLineItem(
    onClick: ((NetworkNode) -> Unit)? = null
) : BaseBindItemView<NetworkNode, ItemNetworkLinesBinding>(onClick) {
    override fun fillData(
        item: NetworkNode,
        holder: BaseViewHolder<ItemNetworkLinesBinding>,
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.lineName.text = item.name
        // Highlights the row whose URL is part of the current base URL; without node data the
        // marker is hidden.
        viewBinding.currentLine.isVisible = item.data?.let { data ->
            ChatConfig.baseWebUrl.contains(data.httpUrl)
        } == true
        viewBinding.shimmerText.isVisible = !item.tested
        viewBinding.shimmerText.c()
        var lineSpeedText: String
        var lineSpeedColor: Int
        // A value of -1 marks an unavailable line, shown as red text with the unavailable string
        // instead of green milliseconds.
        if (item.httpResponseTimeMs != -1L) {
            // mContext is set by the base binder in onCreateViewHolder, before any bind.
            lineSpeedColor = mContext.getColor(R.color.color_green57c)
            lineSpeedText = item.httpResponseTimeMs.toString() + "ms"
        } else {
            lineSpeedColor = mContext.getColor(R.color.red)
            lineSpeedText = mContext.getString(R.string.line_unavailable)
        }
        viewBinding.lineSpeed.setTextColor(lineSpeedColor)
        viewBinding.lineSpeed.text = lineSpeedText
        // Buckets by time, e.g. 750ms falls in 501..1000 and gets the average icon; anything else,
        // including -1, takes the lowest icon.
        val iconResId = when (item.httpResponseTimeMs) {
            in 0L..500L -> R.drawable.ic_network_fast
            in 501L..1000L -> R.drawable.ic_network_average
            in 1001L..5000L -> R.drawable.ic_network_slow
            in 5001L..Long.MAX_VALUE -> R.drawable.ic_network_lowest
            else -> R.drawable.ic_network_lowest // default icon
        }
        // For -1 the icon is hidden, so the fallback icon is never seen in that case.
        viewBinding.networkStatus.isVisible = item.httpResponseTimeMs != -1L
        viewBinding.networkStatus.setImageResource(iconResId)
    }
}
