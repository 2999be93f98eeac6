package status

import android.app.Activity
import android.widget.Toast
import core.AppContextHolder
import manager.ChatManager

/**
 * Builds the status callback for a request started on behalf of [target]:
 * kind 6 — the new avatar of the profile being completed was uploaded (failures are shown);
 * kind 20 — a custom sticker was added: on 200 the sticker lists reload and the add screen
 * ([target], an activity) closes; failures are shown.
 */
fun StatusCallback(target: Any?, kind: Int): StatusCallback = object : StatusCallback {
    override fun onStatus(code: Int, msg: String?) {
        when (kind) {
            20 -> {
                if (code == 200) {
                    ChatManager.instance.notifyEvent(null, "refresh_custom_sticker")
                    (target as? Activity)?.finish()
                } else {
                    showMessage(target, msg)
                }
            }
            else -> if (code != 200) showMessage(target, msg)
        }
    }
}

private fun showMessage(target: Any?, msg: String?) {
    if (msg.isNullOrEmpty()) return
    val context = (target as? Activity) ?: AppContextHolder.instance.context
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
