/*
 * Dispatches a View click to one of many unrelated screens, popups and helpers, choosing the
 * branch by the integer action fixed at construction. Each branch casts the stored target to the
 * type it expects, so a mismatched target and action throws ClassCastException only when the view
 * is clicked. Most branches call a method on the target itself. A few do their own work: toggling
 * password masking, copying a URL to the clipboard, requesting a destroy code, building a download
 * path, or checking storage access. No state is kept between clicks beyond the two constructor
 * values.
 */
package com.chat.base.base

import app.list.adapter.MultiTypeAdapter
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.Toast
import api.ApiService
import auth.AuthCallback
import callbacks.RequestCallback
import com.chat.advanced.ui.search.RecordActivity
import com.chat.base.config.ChatConfig
import com.chat.base.emoji.EmojiFragment
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.utils.DialogUtils
import com.chat.base.views.CustomImageViewerPopup
import com.chat.file.ChatFileActivity
import com.chat.file.ChooseFileActivity
import com.chat.label.ui.LabelDetailActivity
import com.chat.login.ui.LoginAuthActivity
import com.chat.login.ui.WKWebLoginActivity
import com.chat.sticker.service.StickerService
import com.chat.sticker.ui.CustomStickerActivity
import com.chat.sticker.ui.StickerManagerActivity
import com.chat.sticker.ui.StickerStoreDetailActivity
import com.chat.sticker.ui.components.StickerView
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.fragment.ContactsFragment
import com.chat.uikit.message.BackupRestoreMessageActivity
import com.chat.uikit.view.NewImgView
import com.chat.favorite.ui.DetailImgActivity
import com.chat.favorite.ui.FavoriteListActivity
import com.chat.map.ui.MapActivity
import com.chat.map.ui.SearchLocationActivity
import com.chat.security.ui.ChatPwdActivity
import com.chat.security.ui.InputDestroyAccountCodeActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.d_2
import com.google.android.material.textfield.j_2
import com.google.android.material.textfield.t
import com.lxj.xpopup.core.BasePopupView
import com.xiaomi.mipush.sdk.q_2
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent
import dialogs.DeleteLabelCallback
import chat.upload.DownloadManager2
import downloader.DownloaderFactory
import files.FileConfirmListener
import files.FileDownloadCallback
import handlers.ChatCodeHelper
import helper.ChatFileHelper
import java.lang.ref.WeakReference
import java.util.UUID
import lifecycle.ActivityTracker
import models.AccountModel
import msg.ChatAdapter
import org.telegram.ui.Components.RLottieDrawable
import org.telegram.ui.Components.RLottieImageView
import app.chat.message.ImageMsgProvider
import results.StickerCallback
import service.AccountService
import app.sticker.ui.ActionRunnable
import com.funny.chat.R

/**
 * Click listener that forwards a click to [target]; [action] selects what is done.
 */
class ViewClickHandler(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * Only action decides the branch, and target is never checked before its cast. Branches 0, 20
     * and 21 are the only ones that pass the clicked view on.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> WKBaseFragment.handleClick(target as WKBaseFragment, view)
            1 -> {
                val popup = target as CustomImageViewerPopup
                // The current pager index is read at click time, so the index and the URL both
                // refer to the page shown then. urls must hold an entry at that index.
                popup.onCurrentImageClick(popup.pager.currentItem, popup.urls[popup.pager.currentItem])
            }
            2 -> {
                (target as MaterialDatePicker<*>).i()
            }
            3 -> {
                val endIconDelegate = target as d_2
                val editText: EditText? = endIconDelegate.i
                // Nothing happens when the target holds no EditText. Otherwise its text is cleared
                // before the target's follow-up call.
                if (editText != null) {
                    val text: Editable? = editText.text
                    text?.clear()
                    endIconDelegate.q()
                }
            }
            4 -> (target as j_2).u()
            5 -> {
                val toggle = target as t
                val editText = toggle.f
                if (editText != null) {
                    // The cursor position is saved because replacing the transformation method
                    // re-sets the displayed text and can move the cursor.
                    val selectionEnd = editText.selectionEnd
                    // A masked field is unmasked by clearing the transformation method. Any other
                    // state, including none, gets PasswordTransformationMethod, so each click
                    // flips between the two.
                    if (toggle.f != null && toggle.f.transformationMethod is PasswordTransformationMethod) {
                        toggle.f.transformationMethod = null
                    } else {
                        toggle.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and the cursor is not
                    // restored in that case.
                    if (selectionEnd >= 0) {
                        toggle.f.setSelection(selectionEnd)
                    }
                    toggle.q()
                }
            }
            6 -> (target as RecordActivity).finish()
            7 -> ContactsFragment.handleClick(target as ContactsFragment)
            8 -> (target as Dialog).dismiss()
            9 -> (target as ChatFileHelper).close()
            10 -> ChatPwdActivity.handleClick(target as ChatPwdActivity)
            11 -> {
                val activity = target as InputDestroyAccountCodeActivity
                // Requests a destroy code from the account service. The reply goes to a
                // RequestCallback wrapping a ChatCodeHelper built for this activity.
                val model: WKBaseModel = AccountModel()
                val codeHelper = ChatCodeHelper(activity, 2)
                model.request(
                    WKBaseModel.createService(AccountService::class.java).sendDestroyCode(),
                    RequestCallback(codeHelper, 1)
                )
            }
            12 -> BackupRestoreMessageActivity.handleClick(target as BackupRestoreMessageActivity)
            13 -> {
                val activity = target as LabelDetailActivity
                // Nothing is deleted here. The activity shows the str_label_delete_tips text in a
                // dialog, and DeleteLabelCallback receives the result.
                activity.showDialog(activity.getString(R.string.str_label_delete_tips), DeleteLabelCallback(activity))
            }
            14 -> target as EmojiFragment
            15 -> {
                val adapter = target as MultiTypeAdapter
                // The adapter's own context starts the activity, so no Activity is needed for this
                // branch.
                val intent = Intent(adapter.context, CustomStickerActivity::class.java)
                adapter.context.startActivity(intent)
            }
            16 -> {
                val activity = target as Activity
                activity.startActivity(Intent(activity, FavoriteListActivity::class.java))
            }
            17 -> {
                val activity = target as LoginAuthActivity
                // The auth code held by the activity is sent to the auth login API, and
                // AuthCallback receives the outcome.
                ApiService.INSTANCE.authLogin(activity.authCode, AuthCallback(activity))
            }
            18 -> {
                val context: Context = target as WKWebLoginActivity
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("Label", ChatConfig.getAppConfig().web_url))
                // By this point the configured web_url has been copied to the clipboard as plain
                // text under the label "Label".
                val message = context.getString(R.string.copied)
                val tracker = ActivityTracker.instance
                // The toast uses whatever context the tracker reports as current, not the clicked
                // activity, and is skipped when there is none. It appears at the top of the
                // screen, 400 pixels down.
                if (tracker.currentContext() != null) {
                    val toast = Toast.makeText(tracker.currentContext(), message, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.TOP, 0, 400)
                    toast.show()
                }
            }
            19 -> DetailImgActivity.handleClick(target as DetailImgActivity)
            20 -> (target as MapActivity).onViewClick(view)
            21 -> (target as SearchLocationActivity).onViewClick(view)
            22 -> {
                val stickerView = target as StickerView
                val imageView: RLottieImageView? = stickerView.emojiView
                // Runs only when the sticker view has an image view with an animated drawable.
                // Otherwise the click does nothing.
                if (imageView != null && imageView.animatedDrawable != null) {
                    stickerView.emojiView.animatedDrawable.i(1)
                    stickerView.emojiView.a()
                    val animatedDrawable: RLottieDrawable = stickerView.emojiView.animatedDrawable
                    val runnable = ActionRunnable(stickerView, 1)
                    // lastFrame is one less than the first entry of c, so an entry of 60 gives 59.
                    val lastFrame = stickerView.emojiView.animatedDrawable.c[0] - 1
                    // The runnable is held only through a WeakReference, so this field alone does
                    // not keep it from being garbage collected.
                    animatedDrawable.h = WeakReference<Runnable>(runnable)
                    animatedDrawable.i = lastFrame
                }
            }
            23 -> {
                val activity = target as ChatFileActivity
                val content: WKMediaMessageContent? = activity.mediaContent
                // A stored local copy is opened directly. Otherwise the file is fetched from its
                // remote URL.
                if (content != null && !TextUtils.isEmpty(content.localPath)) {
                    activity.openFile(content.localPath)
                } else {
                    val mediaContent: WKMediaMessageContent? = activity.mediaContent
                    if (mediaContent != null) {
                        val url = ChatConfig.getFullUrl(mediaContent.url)
                        // An empty full URL closes the screen after the file_is_deleted toast, and
                        // no download starts.
                        if (TextUtils.isEmpty(url)) {
                            activity.showToast(R.string.file_is_deleted)
                            activity.finish()
                        } else {
                            // Files are grouped per channel. With channelType 1 and channelID abc,
                            // the directory is ChatConfig.fileDir followed by 1/abc/.
                            val dir = ChatConfig.fileDir + activity.msg.channelType + "/" + activity.msg.channelID + "/"
                            q_2.m(dir)
                            val clientSeq = activity.msg.clientSeq
                            val fileName = mediaContent.a
                            // The file name is the message clientSeq plus the original extension,
                            // so clientSeq 42 with report.pdf gives 42.pdf. With no dot,
                            // lastIndexOf returns -1 and the whole name becomes the extension,
                            // giving 42.report.
                            val filePath = dir + clientSeq + "." + fileName.substring(fileName.lastIndexOf(".") + 1)
                            UUID.randomUUID().toString().replace("-", "")
                            DownloaderFactory.get()
                            // FileDownloadCallback gets the same filePath that the download writes
                            // to.
                            val callback = FileDownloadCallback(0, filePath, activity)
                            DownloadManager2.download(url, filePath, callback)
                        }
                    }
                }
            }
            24 -> {
                val activity = target as ChooseFileActivity
                // resumeCheck on the shared tracker is turned off before either permission path
                // starts.
                ActivityTracker.instance.resumeCheck = false
                // On API 30 and later, requestStoragePermission is reached only when all-files
                // access is already granted. Otherwise a dialog with the manager_all_permission
                // text and a go_to_setting button appears, and FileConfirmListener handles the
                // confirmation. Older versions request directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        activity.requestStoragePermission()
                    } else {
                        DialogUtils.showDialog(
                            activity, "", activity.getString(R.string.manager_all_permission), true, "",
                            activity.getString(R.string.go_to_setting), 0, FileConfirmListener(activity, 3)
                        )
                    }
                } else {
                    activity.requestStoragePermission()
                }
            }
            25 -> {
                val popupView: BasePopupView = target as NewImgView
                popupView.e()
            }
            26 -> {
                val context: Context = target as StickerManagerActivity
                // Opens CustomStickerActivity, the same screen that action 15 starts from an
                // adapter.
                context.startActivity(Intent(context, CustomStickerActivity::class.java))
            }
            27 -> {
                val activity = target as StickerStoreDetailActivity
                val stickerService = StickerService()
                val category = activity.category
                // Loads stickers for the activity's current category, and StickerCallback receives
                // the result.
                stickerService.loadStickers(category, StickerCallback(activity, 23))
            }
            // The provider's adapter must be a ChatAdapter whose chatView is a ChatActivity, or
            // the cast chain throws. The else branch below applies the same chain to an
            // ImageMsgProvider and takes every other action value, including negative values and
            // values above 28.
            28 -> (((target as WKChatBaseProvider).adapter as ChatAdapter).chatView as ChatActivity).onChatItemClick()
            else -> (((target as ImageMsgProvider).adapter as ChatAdapter).chatView as ChatActivity).onChatItemClick()
        }
    }
}
