/*
 * Handles clicks on two buttons of the custom sticker screen, chosen by type. Type 0 gathers the
 * paths of the selected stickers and sends them directly to the delete endpoint through
 * WKBaseModel.request. The reply goes to a StickerResponseListener that wraps a ResultHandler. Any
 * other type shows a confirmation dialog when canDelete is true. The dialog's callback is
 * CustomStickerCallbacks, which then performs the delete itself.
 */
package sticker.listener

import android.view.View
import app.channel.member.ResultHandler
import com.alibaba.fastjson.JSONObject
import com.chat.base.base.WKBaseModel
import com.chat.base.utils.UtilsHolder
import com.chat.sticker.entity.Sticker
import com.chat.sticker.service.StickerApi
import com.chat.sticker.service.StickerResponseListener
import com.chat.sticker.service.StickerService
import com.chat.sticker.ui.CustomStickerActivity
import com.funny.chat.R

class CustomStickerClickListener(private val activity: CustomStickerActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                with(activity) {
                    val list = mutableListOf<String>()
                    // Filtering keeps the adapter's order, so the paths follow the order in which
                    // they appear on screen.
                    for (i in adapter.data.mapNotNull {
                        if ((it as Sticker).isSelected) {
                            it
                        } else null
                    }) {
                        list.add(i.path)
                    }
                    val m: WKBaseModel = StickerService()
                    val sr = ResultHandler(list, this, 25)
                    val json = JSONObject()
                    // The request body is a JSON object whose only key, paths, holds the selected
                    // path strings.
                    json["paths"] = list
                    m.request(
                        WKBaseModel.createService(
                            StickerApi::class.java
                        ).deleteCustomStickers(json),
                        StickerResponseListener(list, sr, 3)
                    )
                }
            }
            else -> {
                with(activity) {
                    // When canDelete is false, the click does nothing and no dialog appears.
                    if (canDelete) {
                        UtilsHolder.instance.showDialog(
                            this,
                            getString(R.string.str_sticker_delete),
                            getString(R.string.str_delete_sticker_desc),
                            true, "", getString(com.chat.rtc.R.string.base_delete),
                            getColor(R.color.red),
                            CustomStickerCallbacks(this)
                        )
                    }

                }
            }
        }
    }
}
