/*
 * Shows a network error row; its retry button, like the row itself, passes the error item to
 * onItemClick, and does nothing when no callback is given.
 */
package com.chat.extend.ui

import binding.ItemNetworkErrorBinding
import com.chat.extend.common.BaseBindItemView
import com.chat.extend.common.BaseViewHolder
import tools.utils.helper.data.NetworkNodeError

class ItemErrorView(
    onClick: ((data: NetworkNodeError) -> Unit)? = null
) : BaseBindItemView<NetworkNodeError, ItemNetworkErrorBinding>(
    onClick
) {
    override fun fillData(
        item: NetworkNodeError,
        holder: BaseViewHolder<ItemNetworkErrorBinding>
    ) {
        holder.viewBinding.retryView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }
}
