/*
 * Applies each frame of a ValueAnimator to a list row's background color.
 */
package sticker.listener

import android.animation.ValueAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ColorAnimationListener(private val holder: BaseViewHolder, private val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // The animated value is cast to Int, so the animator must produce Int colors, as
                // an ARGB evaluator does; any other value type throws here.
                holder.itemView.setBackgroundColor(animation.animatedValue as Int)
            }
            else -> {
                holder.itemView.setBackgroundColor(animation.animatedValue as Int)
            }
        }
    }
}
