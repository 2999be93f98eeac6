/*
 * Handles user actions on the custom sticker screen: taps on grid items, the result of the
 * add-sticker screen, the delete confirmation and the server's reply to deletion. A tap on the
 * "addCustom" item launches AddCustomStickerActivity, and in manage mode other taps toggle
 * selection. Confirming with type 1 collects the selected paths and calls deleteCustomStickers
 * with a new instance of this class as the ResultCallback. Its onResult then removes those
 * stickers from the list.
 */
package sticker.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import chat.ChatManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.base.utils.ClickCallback
import com.chat.sticker.entity.Sticker
import com.chat.sticker.service.StickerService
import com.chat.sticker.ui.AddCustomStickerActivity
import com.chat.sticker.ui.CustomStickerActivity
import callback.ResultCallback
import itemlistener.OnItemClickListener

class CustomStickerCallbacks(private val activity: CustomStickerActivity) : OnItemClickListener,
    ActivityResultCallback<ActivityResult>, ClickCallback, ResultCallback {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        with(activity) {
            val item = this.adapter.data[position] as Sticker
            // The "addCustom" entry serves as an add button. It is checked before manage mode, so
            // it is never toggled as selected.
            if (item.path == "addCustom") {
                val intent = Intent(activity, AddCustomStickerActivity::class.java)
                addStickerLauncher.launch(intent)
            } else if (isManageMode) {
                item.isSelected = !item.isSelected
                // Passing the item as payload lets the adapter do a partial rebind of this row.
                this.adapter.notifyItemChanged(position, item)
                updateSelectedState()
            }
        }

    }

    override fun onResult(code: Int, msg: String?) {
        with(activity) {
            // Only code 200 counts as success. Any other code shows msg as a toast and leaves the
            // list and manage mode unchanged.
            if (code == 200) {
                isManageMode = false
                // Keep only the stickers that were not deleted
                val mutableList = adapter.data.mapNotNull {
                    val st = (it as Sticker)
                    if (st.isSelected) null else {
                        // The remaining stickers have showManager cleared, so they leave manage
                        // mode together with the screen.
                        st.showManager = false
                        st
                    }
                }
                adapter.setList(mutableList)
                updateManageView()
                // Posts the "refresh_custom_sticker" event with no data so that other listeners
                // can reload custom stickers.
                ChatManager.notifyEvent(null, "refresh_custom_sticker")
            } else {
                showToast(msg)

            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed add screen leaves the list untouched; only RESULT_OK reloads.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.reloadStickers()
        }
    }

    override fun onClick(type: Int) {
        // Other types are ignored. An empty selection still sends a request with an empty path
        // list.
        if (type == 1) {
            val list = mutableListOf<String>()
            with(activity) {
                for (i in adapter.data.mapNotNull {
                    if ((it as Sticker).isSelected) {
                        it
                    } else null
                }) {
                    list.add(i.path)
                }
                StickerService().deleteCustomStickers(list, CustomStickerCallbacks(this))
            }
        }
    }
}
