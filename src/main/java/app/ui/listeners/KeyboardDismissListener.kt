/*
 * Hides the soft keyboard when an editor fires the search action, on one of several screens chosen
 * by the integer kind given at construction. onEditorAction switches on kind and casts target to
 * that screen's activity. For kind 1, and for any value outside 0 to 9, it instead casts target to
 * a ListItemHolder and uses that holder's context as the Activity. Each branch takes the focused
 * view's window token, asks InputMethodManager to hide input, and returns whether the action was
 * consumed.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.chat.advanced.ui.search.RecordActivity
import com.chat.advanced.ui.search.SearchAllMembersActivity
import com.chat.map.ui.ChooseLocationActivity
import com.chat.map.ui.SearchLocationActivity
import com.chat.richeditor.ui.ChooseGroupMemberActivity
import com.chat.uikit.chat.ChooseChatActivity
import com.chat.uikit.group.WKAllMembersActivity
import com.chat.uikit.search.MailListActivity
import com.chat.uikit.search.SearchAllActivity
import app.dispatch2.ListItemHolder

/**
 * Kind and target must agree: kinds 0 and 2 to 9 each expect one specific activity class, and kind
 * 1 and every other value expect a ListItemHolder. A mismatched pair throws ClassCastException on
 * the first editor action, not at construction.
 */
class KeyboardDismissListener(
    private val target: Any,
    private val kind: Int
) : TextView.OnEditorActionListener {
    /**
     * Returning true consumes the action. Returning false lets the TextView run its default
     * handling for it. Any action other than search returns false here without touching the
     * keyboard.
     */
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (kind) {
            0 -> {
                // Kind 0 is the member picker.
                val activity = target as ChooseGroupMemberActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // When nothing has focus, a freshly made View stands in, so windowToken is
                    // read from a non-null object instead of dereferencing null.
                    val view = activity.currentFocus ?: View(activity)
                    // The service is treated as nullable; if it is missing, hiding is skipped and
                    // the branch still returns its usual result.
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (imm != null) {
                        // Flags 0 request a plain hide with no extra conditions.
                        imm.hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                }
                // The keyboard is hidden but the action is left unhandled
                return false
            }

            // The holder's context must be an Activity; an application or other non-Activity
            // context makes the cast below throw.
            1 -> {
                val adapter = target as ListItemHolder<*>
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val activity = adapter.context as Activity
                    val view = activity.currentFocus ?: View(activity)
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                    // Consumes the search action after the keyboard is dismissed.
                    return true
                }
                // The value is a constant false, so every non-search action passes through
                // unhandled.
                val keyboardShown = false
                return keyboardShown
            }

            2 -> {
                // Kind 2 repeats the search-and-hide steps against the record search screen.
                val activity = target as RecordActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val view = activity.currentFocus ?: View(activity)
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                    return true
                }
                val keyboardShown = false
                return keyboardShown
            }

            3 -> {
                // Kind 3, the member search screen, hides the keyboard the same way and returns
                // false directly for other actions.
                val activity = target as SearchAllMembersActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val view = activity.currentFocus ?: View(activity)
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                    return true
                }
                return false
            }

            4 -> {
                // Kind 4 casts to WKAllMembersActivity.
                val activity = target as WKAllMembersActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val view = activity.currentFocus ?: View(activity)
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                    return true
                }
                val keyboardShown = false
                return keyboardShown
            }

            5 -> {
                // Kind 5 casts to MailListActivity.
                val activity = target as MailListActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val view = activity.currentFocus ?: View(activity)
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                    return true
                }
                val keyboardShown = false
                return keyboardShown
            }

            6 -> {
                // Kind 6 casts to SearchAllActivity.
                val activity = target as SearchAllActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val view = activity.currentFocus ?: View(activity)
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                    return true
                }
                val keyboardShown = false
                return keyboardShown
            }

            7 -> {
                // Kind 7 casts to ChooseLocationActivity.
                val activity = target as ChooseLocationActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val view = activity.currentFocus ?: View(activity)
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                    return true
                }
                val keyboardShown = false
                return keyboardShown
            }

            8 -> {
                // Kind 8 casts to SearchLocationActivity.
                val activity = target as SearchLocationActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val view = activity.currentFocus ?: View(activity)
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                    return true
                }
                val keyboardShown = false
                return keyboardShown
            }

            9 -> {
                // Kind 9 casts to ChooseChatActivity.
                val activity = target as ChooseChatActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val view = activity.currentFocus ?: View(activity)
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                            view.windowToken,
                            0
                        )
                    }
                    return true
                }
                val keyboardShown = false
                return keyboardShown
            }

            else -> {}
        }
        // Reached only when kind is outside 0 to 9, since every listed branch returns. For
        // example, kind 10 lands here and behaves exactly like kind 1.
        val adapter = target as ListItemHolder<*>
        // The same Activity-context requirement as kind 1 applies to this holder.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val activity = adapter.context as Activity
            val view = activity.currentFocus ?: View(activity)
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
            }
            // Consumes the search action, matching every listed kind except 0.
            return true
        }
        // Non-search actions fall through with false, just as in the numbered branches.
        val keyboardShown = false
        return keyboardShown
    }
}
