/*
 * Text view that reads an optional icon resource and size from styled attributes, then places that
 * icon as a square drawable at the start edge of the text.
 */
package tools.utils.helper.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.internal.measurement.n4_2
import app.common.StyleableIds

class CustomTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.extraIds)
        // Attribute 1 is the icon resource, attribute 0 the icon size
        val iconRes = ta.getResourceId(1, 0)
        // The default size is 24dp in pixels, e.g. (24 * 3.0).toInt() = 72 px at density 3.
        val iconSize = ta.getDimensionPixelSize(0, (24 * resources.displayMetrics.density).toInt())
        ta.recycle()
        // A resource id of 0 means the icon attribute was not set, so no drawable is attached.
        if (iconRes != 0) {
            val drawable = n4_2.i(context, iconRes)
            if (drawable != null) {
                // setCompoundDrawablesRelative draws with the drawable's own bounds, unlike the
                // WithIntrinsicBounds variant, so they must be set first.
                drawable.setBounds(0, 0, iconSize, iconSize)
                setCompoundDrawablesRelative(drawable, null, null, null)
            }
        }
    }
}
