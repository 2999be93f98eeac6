/*
 * Shows a short text card centered over the activity's decor view and dismisses it with an
 * animation after two seconds. show() inflates and styles the card when none exists, otherwise
 * reuses it, then re-attaches it and restarts the dismiss timer in the owner's lifecycle scope.
 * dismiss() either detaches the card at once and clears the view references, or runs an 800 ms
 * exit animation. The card, its views and the pending job are shared by show(), dismiss() and
 * onDestroy(), which dismisses without animation.
 */
package tools.utils.helper.view

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.n1_2
import androidx.lifecycle.e_2
import androidx.lifecycle.v_2
import androidx.lifecycle.lifecycleScope
import com.chat.extend.ui.CheckNetActivity
import com.chat.rtc.R
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.sticker.ui.ActionRunnable

class CustomToast(val activity: CheckNetActivity, val owner: CheckNetActivity) : e_2 {
    @JvmField var card: MaterialCardView? = null
    var messageView: TextView? = null
    var iconView: ImageView? = null
    var dismissJob: Job? = null
    /**
     * show() returns without doing anything while this is empty, so it must be set before calling
     * show().
     */
    var text: String = ""
    /**
     * Parsed as #AARRGGBB, so the card is black at alpha 0xE0, 224 of 255.
     */
    val backgroundColor: Int = Color.parseColor("#E0000000")
    /**
     * Fixed to fade, so show() builds no entrance animator and dismiss() always animates alpha
     * from 1 to 0.
     */
    @JvmField val animation: Animate = Animate.FADE_IN_FADE_OUT
    /**
     * GradientDrawable takes this radius in pixels, so it is not scaled by density.
     */
    val cornerRadius: Float = 24F
    fun show() {
        if (text.isEmpty()) return
        // Without a decor view that is a ViewGroup there is nowhere to attach the card, so nothing
        // is shown.
        val decorView = activity.window?.decorView as? ViewGroup ?: return

        // Remove any existing card first
        if (card?.parent != null) {
            (card?.parent as? ViewGroup)?.removeView(card)
        }

        // True on the first call and after a skipAnimation dismiss cleared card; decorView is
        // passed only to resolve layout params, since addView below does the attaching.
        if (card == null) {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_custom_toast, decorView, false)
            // The layout's root must be a MaterialCardView or this cast throws.
            card = view as MaterialCardView
            messageView = view.findViewById(R.id.message)
            iconView = card?.findViewById(R.id.toastIcon)
            val bg = GradientDrawable().apply {
                cornerRadius = this@CustomToast.cornerRadius
                setColor(backgroundColor)
            }
            card?.background = bg
            // Nothing in this class makes the icon visible again.
            iconView?.visibility = View.GONE

            // Spacing
            messageView?.let { tv ->
                val lp = tv.layoutParams as ConstraintLayout.LayoutParams
                // dp() scales by display density, e.g. 16dp at density 2.0 gives 32 px.
                lp.leftMargin = 16.dp().toInt()
                lp.topMargin = 8.dp().toInt()
                lp.bottomMargin = 8.dp().toInt()
                tv.layoutParams = lp
            }
        } else {
            // Cancel the pending dismiss if the card is reused
            dismissJob?.cancel()
        }

        messageView?.text = text
        messageView?.setTextColor(Color.WHITE)

        // The decor view is a FrameLayout, so this gravity centers the wrap-content card on
        // screen.
        val sizeParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER }

        // addView throws if the card still has a parent, which is why it is detached at the top of
        // show().
        decorView.addView(card, sizeParams)
        owner.lifecycle.a(this)

        // Animation entrance
        val animator: ObjectAnimator? = when (animation) {
            Animate.LEFT_IN_RIGHT_OUT -> null
            Animate.TOP_IN_TOP_OUT -> {
                ObjectAnimator.ofFloat(card, "translationY", 0f, -0f).apply {
                    interpolator = BounceInterpolator()
                    duration = 0
                }
            }

            Animate.BOTTOM_IN_BOTTOM_OUT -> null
            Animate.FADE_IN_FADE_OUT -> null
        }

        // With the fixed fade setting the animator is null, so nothing starts here.
        animator?.start()

        card?.post(ActionRunnable(this, 2))

        // Schedule dismiss
        dismissJob = owner.lifecycleScope.launch {
            // The card stays on screen for 2 seconds before the animated dismiss.
            delay(2_000L)
            dismiss(false)
        }
    }

    fun dismiss(skipAnimation: Boolean = false) {
        // Cancelling first stops a pending timer from calling dismiss again after an early or
        // manual dismiss.
        dismissJob?.cancel()
        // A repeated call after a skipAnimation dismiss stops here because card was cleared.
        if (card == null) return
        owner.lifecycle.b(this)

        // Detaching and nulling card makes the next show() inflate a new card.
        if (skipAnimation) {
            (card?.parent as? ViewGroup)?.removeView(card)
            card = null
            messageView = null
            return
        }

        // The local copy gives the animator and listener a non-null card even if the field changes
        // later.
        val c = card ?: return
        val animator = ObjectAnimator().apply {
            target = c
            when (animation) {
                Animate.FADE_IN_FADE_OUT -> {
                    setPropertyName("alpha")
                    setFloatValues(1f, 0f)
                }

                Animate.TOP_IN_TOP_OUT -> {
                    setPropertyName("translationY")
                    setFloatValues(0f, 20f, -20f, -c.height.toFloat())
                }

                Animate.LEFT_IN_RIGHT_OUT -> {
                    setPropertyName("translationX")
                    setFloatValues(c.width.toFloat(), 300f)
                }

                Animate.BOTTOM_IN_BOTTOM_OUT -> {
                    setPropertyName("translationY")
                    setFloatValues(0f, 300f)
                }
            }
            // All four styles use the same 800 ms duration.
            duration = 800

            // The card is not detached in this method on the animated path; it stays attached
            // until this listener or the next show() removes it.
            addListener(
                n1_2(
                    c, this@CustomToast, 7
                )
            )
        }
        animator.start()
    }

    override fun onStart(owner: v_2) {}
    override fun onResume(owner: v_2) {}
    override fun a(owner: v_2) {}
    /**
     * Cancels the timer and detaches the card at once instead of waiting for an 800 ms animation.
     */
    override fun onDestroy(owner: v_2) {
        dismissJob?.cancel()
        dismiss(skipAnimation = true)
    }

    override fun onStop(owner: v_2) {}
    override fun onPause(owner: v_2) {}

    /**
     * Converts a dp count to pixels using the activity's display metrics.
     */
    private fun Int.dp(): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), activity.resources.displayMetrics)
    }
}
