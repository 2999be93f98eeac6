/*
 * Links the sticker category management list to the server. A tap on a row asks StickerService to
 * remove that row's category, passing an ItemResultHandler that holds the activity, the item and
 * its position. As a ChatListener, invoke ignores its input and returns a new RecordHolder built
 * from p_2 and the activity.
 */
package sticker.listener

import android.view.View
import app.dispatch2.ItemResultHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.sticker.entity.StickerCategory
import com.chat.sticker.service.StickerService
import com.chat.sticker.ui.StickerManagerActivity
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2
import chatmodel.RecordHolder
import chat.ChatListener
import itemlistener.OnItemClickListener

class StickerManagerCallbacks(private val activity: StickerManagerActivity) : OnItemClickListener,
    ChatListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        with(activity) {
            // The cast requires every adapter row to be a StickerCategory.
            val item = this.adapter.data[position] as StickerCategory
            StickerService().removeCategory(item.category, ItemResultHandler(this
                , item, position, 6))
        }
    }

    override fun invoke(input: Any?): Any {
        return RecordHolder(
            p_2(activity, 13)
        )
    }
}
