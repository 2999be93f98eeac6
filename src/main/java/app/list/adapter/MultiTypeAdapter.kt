/*
 * Binds list rows for four lists chosen by listType: phone contacts (0), user search results (1),
 * the sticker panel (2), and group members for any other value. convert first branches on listType
 * and casts the item to that list's entity class. It then branches on the entity's own item or
 * view type to pick which views to fill. Layouts are registered in init only for listType 0 and 2.
 * Contact rows scan the adapter's whole data list to decide which row shows the letter header, and
 * binding a custom sticker row can start a download and a save through StickerService.
 */
package app.list.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.push.PushHelperHolder
import com.chad.library.adapter.base.a_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.base.ViewClickHandler
import com.chat.base.config.ChatConfig
import com.chat.base.ui.components.AvatarView
import com.chat.base.utils.ViewUtils
import com.chat.groupmanage.entity.GroupMemberEntity
import com.chat.sticker.entity.Sticker
import com.chat.sticker.entity.StickerUI
import com.chat.sticker.service.StickerService
import com.chat.sticker.ui.components.StickerView
import com.chat.uikit.enity.MailListEntity
import com.chat.uikit.search.SearchUserEntity
import com.funny.chat.R
import click.ClickUtils
import java.io.File
import kotlin.math.abs

/**
 * listType is fixed for the adapter's life and selects both the registered layouts and the branch
 * taken in convert; list is handed straight to the a_2 constructor.
 */
class MultiTypeAdapter(val listType: Int, list: ArrayList<out Any?>?) : a_2<Any, BaseViewHolder>(list) {

    init {
        // Phone contacts: one row layout (its letter header, badge or avatar, and its button or "added").
        if (listType == 0) addItemType(0, R.layout.item_mail_list)
        // The sticker panel's rows: a section title, then store (1) and custom (2) stickers.
        if (listType == 2) {
            addItemType(0, R.layout.item_sticker_title)
            addItemType(1, R.layout.item_custom_sticker)
            addItemType(2, R.layout.item_custom_sticker)
        }
    }


    /**
     * Runs for each bound row; every branch casts item without a check, so an item whose class
     * does not match listType throws ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        when (listType) {
            0 -> {
                val mailListEntity = item as MailListEntity
                when (mailListEntity.itemType) {
                    0 -> {
                        val btnContactsAdd: Button = holder.getView(R.id.addBtn)

                        // The button's background drawable is tinted with a fixed colour again on
                        // every bind.
                        val d = btnContactsAdd.background
                        d.setTint(-632779)
                        holder.setText(R.id.nameTv, mailListEntity.name)
                        holder.setText(R.id.phoneTv, mailListEntity.phone)
                        // With no uid, a coloured letter badge replaces the avatar; with a uid,
                        // the avatar is loaded and the badge hidden.
                        if (TextUtils.isEmpty(mailListEntity.uid)) {
                            holder.setGone(R.id.nameIv, false)
                            holder.setGone(R.id.avatarView, true)
                            if (!TextUtils.isEmpty(mailListEntity.name)) {
                                // The badge shows the name's last character, e.g. a four-character
                                // name gives the character at index 3.
                                val char = mailListEntity.name.substring(mailListEntity.name.length - 1)
                                holder.setText(R.id.nameIv, char)
                                val colors = context.resources.getIntArray(R.array.name_colors)
                                // The absolute hash modulo the palette size gives each name a
                                // stable colour, e.g. a hash of -23 with 10 colours gives index 3.
                                val position = abs(mailListEntity.name.hashCode()) % colors.size
                                // The cast requires the badge's background in the layout to be a
                                // GradientDrawable.
                                val drawable: GradientDrawable = holder.getView<View>(R.id.nameIv).background as GradientDrawable
                                drawable.setColor(colors[position])
                            }
                        } else {
                            val avatarIv: AvatarView = holder.getView(R.id.avatarView)
                            holder.setGone(R.id.nameIv, true)
                            holder.setGone(R.id.avatarView, false)
                            avatarIv.load(mailListEntity.uid, 1.toByte())

                        }
                        if (!TextUtils.isEmpty(mailListEntity.pying)) {
                            val letter = mailListEntity.pying.substring(0, 1)
                            // first item whose initial matches; -1 when none does
                            val position = data.indexOfFirst { entity ->
                                letter.equals((entity as MailListEntity).pying.take(1), ignoreCase = true)
                            }
                            // Only the first row of each initial group shows the header, e.g. with
                            // pying values a.., b.., b.., rows 1 and 2 both find index 1, so only
                            // row 1 shows its letter.
                            if (holder.bindingAdapterPosition == position) {
                                holder.setVisible(R.id.pyTv, true)
                                holder.setText(R.id.pyTv, mailListEntity.pying.substring(0, 1))
                            } else {
                                // setVisible false keeps the header's space in the layout, unlike
                                // setGone.
                                holder.setVisible(R.id.pyTv, false)
                            }
                        } else {
                            holder.setVisible(R.id.pyTv, false)
                        }


                        // Friends get the added label; every other contact gets the button, whose
                        // text and visibility then depend on uid.
                        if (mailListEntity.is_friend == 1) {
                            holder.setGone(R.id.addedTv, false)
                            holder.setGone(R.id.addBtn, true)
                        } else {
                            holder.setGone(R.id.addedTv, true)
                            holder.setGone(R.id.addBtn, false)


                            // No uid gives the invite text; otherwise the add text is used and the
                            // button is hidden on the current user's own entry.
                            if (TextUtils.isEmpty(mailListEntity.uid)) {
                                holder.setGone(R.id.addBtn, false)
                                holder.setText(R.id.addBtn, R.string.invite_users)
                            } else {
                                holder.setText(R.id.addBtn, R.string.add_friends)
                                if (mailListEntity.uid == ChatConfig.getCurrentUid()) {
                                    holder.setGone(R.id.addBtn, true)
                                } else {
                                    holder.setGone(R.id.addBtn, false)
                                }
                            }


                        }
                    }
                    // Item type 1 only sets the title text for the unregistered contacts section.
                    1 -> {
                        holder.setText(R.id.titleTv, R.string.unregister_contacts)
                    }
                }
            }
            1 -> {
                val searchEntity = item as SearchUserEntity
                // Only itemType 0 results are bound; rows of other types are left unfilled.
                if (searchEntity.itemType == 0) {
                    val avatarIv: AvatarView = holder.getView(R.id.avatarView)
                    avatarIv.load(searchEntity.data.uid, 1.toByte())
                    holder.setText(R.id.nameTv, searchEntity.data.name)
                    // Hidden when showApply is false or the result is the current user; a blank
                    // uid never counts as the current user.
                    holder.setGone(R.id.applyBtn, !searchEntity.showApply || (!TextUtils.isEmpty(searchEntity.data.uid) && searchEntity.data.uid == ChatConfig.getCurrentUid()))
                    // Status 0 keeps the button fully opaque; any other status dims it to 0.2
                    // alpha.
                    holder.getView<View>(R.id.applyBtn).alpha = if (searchEntity.status == 0) 1.0f else 0.2f
                    

                    val d = holder.getView<Button>(R.id.applyBtn).background
                    d.setTint(-632779)
                }
            }
            2 -> {
                val stickerUI = item as StickerUI
                 if (stickerUI.viewType == 0) {//title
                      val addImageView: AppCompatImageView = holder.getView(R.id.addIV)
                      val titleTextView: TextView = holder.getView(R.id.titleTv)
                      // The title text and the add icon share one fixed colour, applied to the
                      // icon as a multiply filter.
                      titleTextView.typeface = ViewUtils.getTypeface()
                      titleTextView.setTextColor(-8221804)
                      addImageView.setColorFilter(PorterDuffColorFilter(-8221804, PorterDuff.Mode.MULTIPLY)) // Filter color

                      if(stickerUI.category == "favorite"){
                       // Show add button for favorite section
                       addImageView.visibility = View.VISIBLE
                       // The favorite section ignores stickerUI.title and always shows this fixed
                       // string.
                       titleTextView.setText(R.string.str_add_custom_sticker)
                       
                       // Set click listener for the add button
                       ClickUtils.bind(addImageView, ViewClickHandler(this, 15))
                   } else {
                       // Hide add button for other sections
                       addImageView.visibility = View.GONE
                        // Visibility is set in both branches because holders are reused between
                        // favorite and other title rows.
                        titleTextView.text = stickerUI.title
                   }
                 } else if(stickerUI.viewType == 1) {
                  val stickerView: StickerView = holder.getView(R.id.stickerView)
                  // Store stickers are drawn by StickerView from the sticker's path and
                  // placeholder; sticker must be non-null or the assertion throws.
                  stickerView.showSticker(PushHelperHolder.pushHelper.a, stickerUI.sticker!!.path, stickerUI.sticker!!.placeholder)
                 }else{
                     // Custom stickers size the inner image view square to the same value passed
                     // to showSticker, then load a local file if present, else the remote URL.
                     val stickerView: StickerView = holder.getView(R.id.stickerView)
                     val imageView = stickerView.getImageView()
                     imageView.layoutParams.width = PushHelperHolder.pushHelper.a
                     imageView.layoutParams.height = PushHelperHolder.pushHelper.a
                     val stickerService = StickerService()
                     // localPath is also the download target below, so a later bind after the
                     // download finishes finds the file.
                     val imgFile = File(stickerService.localPath(stickerUI.sticker!!.path))
                     val imagePath:String
                     if(imgFile.exists()){
                         imagePath = imgFile.absolutePath
                     }else{
                         imagePath = ChatConfig.getShowUrl(stickerUI.sticker!!.path)
                         // The download is started while the image is shown from the URL; a new
                         // StickerService is created for each of these calls.
                         StickerService().download(imagePath, imgFile.absolutePath)
                     }
                     ViewUtils.post {
                         
                         ImageUtils.loadImage(imagePath, imageView)
                     }

                     // The file is checked again here; if still absent, the sticker is saved as a
                     // one-item list.
                     if(!imgFile.exists()) {
                         val list = ArrayList<Sticker>()
                         list.add(stickerUI.sticker!!)
                         StickerService().save(list)
                     }
                 }


            }
            else -> {
                // Item type 1 is a member row with its cached avatar and the role hidden; any
                // other type is the blacklist entry row.
                val groupMemberEntity = item as GroupMemberEntity
                if (groupMemberEntity.itemType == 1) {
                    holder.setText(R.id.nameTv, groupMemberEntity.channelMember.memberName)
                    val avatarView: AvatarView = holder.getView(R.id.avatarView)
                    avatarView.loadWithCacheKey(groupMemberEntity.channelMember.memberUID, 1.toByte(), groupMemberEntity.channelMember.memberAvatarCacheKey)
                    holder.setGone(R.id.roleTv, true)
                } else {
                    holder.setText(R.id.nameTv, R.string.black_list)
                }
            }
        }
    }
}
