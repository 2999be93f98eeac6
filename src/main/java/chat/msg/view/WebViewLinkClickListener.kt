/*
 * Opens a link from a chat message in the web view activity. It first hides the soft keyboard so
 * the keyboard does not stay over the new screen.
 */
package chat.msg.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.dialog.ClickHandler
import com.chat.base.act.WKWebViewActivity

class WebViewLinkClickListener(
    val url: String,
    val provider: MessageItemProvider
) : ClickHandler {
    override fun onClick(view: View) {
        // Assumes the provider's context is an Activity; any other context makes this cast throw.
        val activity = provider.context as Activity
        // When no view has focus, a new view is created so that a window token can still be read.
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        val intent = Intent(provider.context, WKWebViewActivity::class.java)
        // The activity reads the target address under the "url" extra.
        intent.putExtra("url", url)
        provider.context.startActivity(intent)
    }
}
