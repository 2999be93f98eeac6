/*
 * Routes taps and long presses on the sticker store list. A tap on an entity with status 1 removes
 * its category, and any other status adds it. Removal uses an ItemResultHandler that also receives
 * the position. Adding uses a ResultHandler that holds only the entity. Like the manager screen,
 * invoke ignores its input and returns a RecordHolder built from p_2 and the activity.
 */
package sticker.listener

import android.view.View
import app.channel.member.ResultHandler
import app.dispatch2.ItemResultHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.sticker.entity.StoreEntity
import com.chat.sticker.service.StickerService
import com.chat.sticker.ui.StickerStoreActivity
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2
import chatmodel.RecordHolder
import click.ClickUtils
import label.ui.ActionClickListener
import chat.ChatListener
import itemlistener.OnItemClickListener
import itemlistener.OnItemLongClickListener

class StickerStoreCallbacks(private val activity: StickerStoreActivity) : OnItemClickListener,
    OnItemLongClickListener,
    ChatListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        with(activity) {
            val entity = this.adapter.getItem(position) as StoreEntity
            if (entity.status == 1)
                StickerService().removeCategory(entity.category, ItemResultHandler(this
                    , entity, position, 7))
            else {
                StickerService().addCategory(entity.category, ResultHandler(entity, this, 26))
            }
        }

    }

    override fun invoke(input: Any?): Any {
        return RecordHolder(
            p_2(activity, 14)
        )
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The long press does not act directly. It is handed to ClickUtils with an
        // ActionClickListener that carries the activity, the position and type 1.
        ClickUtils.handleClick(view, ActionClickListener(activity, position, 1))
    }
}
