/*
 * Handles taps for several screens with one listener, using id to pick the screen and position to
 * pick the tapped item or page. The context argument is untyped, so each branch casts it to the
 * owner it expects and reads that owner's adapter, pager or click actions. An id paired with the
 * wrong owner throws a ClassCastException.
 */
package label.ui

import android.content.Intent
import android.view.View
import app.sticker.ui.EmojiPagerAdapter
import camera.UseCaseRegistry
import chat.msg.view.ChatPanelView
import chat.msg.view.ClickAction
import com.chat.label.entity.Label
import com.chat.label.ui.LabelActivity
import com.chat.label.ui.LabelDetailActivity
import com.chat.sticker.entity.StoreEntity
import com.chat.sticker.ui.StickerStoreActivity
import com.chat.sticker.ui.StickerStoreDetailActivity
import com.chat.sticker.ui.components.PagerSlidingTabStrip
import com.google.android.material.internal.n_2

class ActionClickListener(
    val context: Any,
    val position: Int,
    val id: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val labelActivity = context as LabelActivity
                val label =
                    labelActivity.adapter.getItem(position) as Label
                val intent =
                    Intent(labelActivity, LabelDetailActivity::class.java)
                intent.putExtra("id", label.getId())
                intent.putExtra("name", label.getName())
                // Launching through resultLauncher lets LabelActivity receive the detail screen's
                // result; the label's id and name travel as extras.
                labelActivity.resultLauncher.launch(intent)
            }

            1 -> {
                val stickerStoreActivity = context as StickerStoreActivity
                val storeEntity = stickerStoreActivity.adapter.getItem(position) as StoreEntity
                val intent1 =
                    Intent(stickerStoreActivity, StickerStoreDetailActivity::class.java)
                intent1.putExtra("status", storeEntity.getStatus())
                intent1.putExtra("category", storeEntity.getCategory())
                intent1.putExtra("title", storeEntity.getTitle())
                intent1.putExtra("desc", storeEntity.getDesc())
                // The store item opens with plain startActivity, so no result comes back to the
                // store screen.
                stickerStoreActivity.startActivity(intent1)
            }
            2 -> {
                val slidingTabStrip = context as PagerSlidingTabStrip
                if (slidingTabStrip.pager.adapter is EmojiPagerAdapter) {
                    val emojiPagerAdapter =
                        slidingTabStrip.pager.adapter as EmojiPagerAdapter
                }
                // Passing false switches to the page at once, without a smooth scroll.
                slidingTabStrip.pager.setCurrentItem(position, false)
            }

            else -> {
                // Any id other than 0, 1 or 2 takes this path: the primary helper's b() runs
                // before the click action at position, and a position outside clickActions throws.
                val deliveryReportHandler =
                    (context as n_2<*>).e as UseCaseRegistry
                (deliveryReportHandler.primary as ChatPanelView.SelectionHelper).b()
                val primitiveSerializationFeature =
                    (deliveryReportHandler.secondary as ChatPanelView).clickActions[position] as ClickAction
                primitiveSerializationFeature.onClick()
            }
        }
    }

}
