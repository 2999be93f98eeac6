// Stand-in for androidx core-ktx's View.updatePadding.
@file:JvmName("ViewPaddingKt")
package androidx.core.view

import android.view.View

fun View.updatePadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}
