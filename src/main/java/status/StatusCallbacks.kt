package status

import android.app.Activity
import app.callback4.DispatchCallback
import app.listener.CallbackDispatcher
import android.widget.Toast
import avatar.AvatarUploader
import core.AppContextHolder

/**
 * Builds the status callback for a request started on behalf of [target]:
 * kind 6 — the new avatar of the profile being completed (target: the picker's DispatchCallback on that
 * screen) was uploaded: on 200 CallbackDispatcher.onAvatarUploaded shows it there; failures are shown;
 * kind 20 — a custom sticker was added: answered as CallbackDispatcher kind 20 answers it (on 200
 * the sticker lists reload and the add screen closes with RESULT_OK; otherwise its upload button
 * comes back and the failure shows).
 */
fun StatusCallback(target: Any?, kind: Int): StatusCallback = object : StatusCallback {
    override fun onStatus(code: Int, msg: String?) {
        when (kind) {
            20 -> CallbackDispatcher(target, 20).onRequestResult(code, msg)
            6 -> if (code == 200) {
                CallbackDispatcher(AvatarUploader((target as DispatchCallback).target as Activity), 6).onAvatarUploaded(code)
            } else showMessage(target, msg)
            else -> if (code != 200) showMessage(target, msg)
        }
    }
}

private fun showMessage(target: Any?, msg: String?) {
    if (msg.isNullOrEmpty()) return
    val context = (target as? Activity) ?: AppContextHolder.instance.context
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
