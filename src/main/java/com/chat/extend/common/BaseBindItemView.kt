/*
 * Binds list rows through a view binding: it inflates the binding, wires an optional row click,
 * then hands the item to fillData.
 */
package com.chat.extend.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder
import com.dylanc.viewbinding.base.d_2

abstract class BaseBindItemView<T : Any, V : ViewBinding>(
    var onItemClick: ((T) -> Unit)? = null
) : ItemViewBinder<T, BaseViewHolder<V>>() {

    var mLayoutPosition = 0
    lateinit var mContext: Context

    override fun onBindViewHolder(holder: BaseViewHolder<V>, item: T) {
        // Recycled rows may keep an old listener, so it is cleared when no callback is set.
        onItemClick?.let {
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        } ?: holder.itemView.setOnClickListener(null)
        mLayoutPosition = holder.getLayoutPosition()
        fillData(item, holder)
    }

    abstract fun fillData(item: T, holder: BaseViewHolder<V>)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<V> {
        // Stored so fillData can resolve colors and strings; reading it before this runs throws.
        mContext = parent.context
        // Inflates the binding type declared as this class's generic argument
        return BaseViewHolder(d_2.a(this, inflater, parent))
    }
}
