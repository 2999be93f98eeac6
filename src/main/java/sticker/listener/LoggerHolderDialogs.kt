package sticker.listener

import android.content.Context
import com.chat.base.utils.ClickCallback
import com.chat.base.utils.LoggerHolder

/**
 * LoggerHolder.showDialog called on the shared instance (UtilsHolder.instance), as the sticker
 * screens do: Kotlin cannot reach a Java static through an instance.
 */
internal fun LoggerHolder.showDialog(
    context: Context, title: String, content: String, cancelable: Boolean,
    cancelText: String, sureText: String, sureColor: Int, callback: ClickCallback?,
) = LoggerHolder.showDialog(context, title, content, cancelable, cancelText, sureText, sureColor, callback)
