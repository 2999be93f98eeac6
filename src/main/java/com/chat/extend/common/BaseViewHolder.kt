/*
 * Holder that keeps the inflated view binding and uses its root.
 */
package com.chat.extend.common

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<T : ViewBinding>(val viewBinding: T) : RecyclerView.ViewHolder(viewBinding.root)
