/*
 * Handles two buttons on a sticker category detail screen. Type 0 opens StickerStoreDetailActivity
 * with the current category as the "category" extra. Any other type asks StickerService to add
 * that category and routes the reply to a CallbackDispatcher bound to the activity.
 */
package sticker.listener

import android.content.Intent
import android.view.View
import com.chat.sticker.service.StickerService
import com.chat.sticker.ui.StickerDetailActivity
import com.chat.sticker.ui.StickerStoreDetailActivity
import app.listener.CallbackDispatcher

class StickerDetailClickListener(private val activity: StickerDetailActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                with(activity) {
                    val intent = Intent(this, StickerStoreDetailActivity::class.java)
                    intent.putExtra("category", category)
                    this.startActivity(intent)
                }
            }
            else -> {
                with(activity) {
                    StickerService().addCategory(category, CallbackDispatcher(activity, 21))
                }
            }
        }

    }
}
