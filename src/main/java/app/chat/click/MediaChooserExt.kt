package app.chat.click

import android.app.Activity
import android.content.Context
import app.media3.MediaUtils
import app.gallery.glide.GalleryResultCallback
import chooser.MediaChooser
import com.chat.base.glide.ChooseMimeType
import gallery.ImageCallback
import gallery.ImageItem

/**
 * Opens the album picker (context must be an Activity) and hands the picked files to callback
 * as ImageItems; nothing is delivered for an empty pick.
 */
fun MediaUtils.chooseImages(
    context: Context, maxSelectNum: Int, isDisplayCamera: Boolean, mimeType: ChooseMimeType,
    withSelectVideoImage: Boolean, isOriginal: Boolean, callback: ImageCallback
) {
    openPictureSelector(
        context as Activity, maxSelectNum, isDisplayCamera, mimeType, withSelectVideoImage, isOriginal,
        GalleryResultCallback { result ->
            val items = ArrayList<ImageItem>()
            for (pick in MediaChooser.toResults(result)) {
                items.add(ImageItem().apply { path = pick.path })
            }
            if (items.isNotEmpty()) callback.onImagesSelected(items)
        }
    )
}
