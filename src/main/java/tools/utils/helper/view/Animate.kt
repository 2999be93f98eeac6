/*
 * Lists the entrance and exit animation styles that CustomToast switches on.
 */
package tools.utils.helper.view

enum class Animate {
    FADE_IN_FADE_OUT,
    TOP_IN_TOP_OUT,
    LEFT_IN_RIGHT_OUT,
    BOTTOM_IN_BOTTOM_OUT
}
