package status

import android.app.Activity
import app.listener.CallbackDispatcher
import android.widget.Toast
import core.AppContextHolder

/**
 * Builds the status callback for a request started on behalf of [target]:
 * kind 6 — the new avatar of the profile being completed was uploaded (failures are shown);
 * kind 20 — a custom sticker was added: answered as CallbackDispatcher kind 20 answers it (on 200
 * the sticker lists reload and the add screen closes with RESULT_OK; otherwise its upload button
 * comes back and the failure shows).
 */
fun StatusCallback(target: Any?, kind: Int): StatusCallback = object : StatusCallback {
    override fun onStatus(code: Int, msg: String?) {
        when (kind) {
            20 -> CallbackDispatcher(target, 20).onRequestResult(code, msg)
            else -> if (code != 200) showMessage(target, msg)
        }
    }
}

private fun showMessage(target: Any?, msg: String?) {
    if (msg.isNullOrEmpty()) return
    val context = (target as? Activity) ?: AppContextHolder.instance.context
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
