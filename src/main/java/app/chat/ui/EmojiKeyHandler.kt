/*
 * Handles emoji-aware deletion around the cursor, turns a permission result list into a single
 * Boolean observable, and supplies a slide-up animator and a version comparison. The deletion
 * helper works in three steps: it finds the range to delete, in UTF-16 units or code points, then
 * widens that range to cover every EmojiSpan it touches, then deletes inside one batch edit on the
 * input connection. The other members are independent of each other and keep no state.
 */
package app.chat.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.Selection
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.emoji2.text.EmojiSpan
import anim.ChatEventListener
import app.support.AnimatorProvider
import app.support.VersionCompareResult
import app.support.VersionResolver
import input.InputConnectionHelper
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import listener.ChatListener
import permission.Permission

class EmojiKeyHandler : ListResetter, ChatEventListener, ChatListener, AnimatorProvider,
    Function<Any, Any> {
    override fun clearList(item: Any?) {}

    override fun invoke(o: Any): Any? {
        // The string result is discarded and the method always returns null.
        o.toString()
        return null
    }

    override fun apply(obj: Any): Any {
        // Every element must be a Permission, or the cast throws ClassCastException.
        val list = obj as List<*>
        // An empty list emits nothing at all, not even true.
        if (list.isEmpty()) return ObservableEmpty.INSTANCE
        val iterator: Iterator<*> = list.iterator()
        while (iterator.hasNext()) {
            // The first permission that is not granted ends the scan with false. True is emitted
            // only when every permission is granted.
            if (!(iterator.next() as Permission).granted) {
                return ObservableJust(java.lang.Boolean.FALSE)
            }
        }
        return ObservableJust(java.lang.Boolean.TRUE)
    }

    override fun createTranslateAnimators(view: View): Array<Animator?>? {
        // Slides the view up into place from one measured height below it, over 400 ms.
        return arrayOf<Animator?>(
            ObjectAnimator.ofFloat(
                view,
                "translationY",
                *floatArrayOf(view.measuredHeight.toFloat(), 0.0f)
            ).setDuration(400).apply { interpolator = DecelerateInterpolator(1.3f) }
        )
    }

    override fun compareVersions(context: Context, str: String, versionResolver: VersionResolver): VersionCompareResult {
        val versionCompareResult: VersionCompareResult = VersionCompareResult()
        versionCompareResult.local = versionResolver.localVersion(context, str)
        // Unlike ChatPageHelper, the remote version is always requested with true, whatever the
        // local version is. The comparison rule is the same: both 0 gives 0, local equal or newer
        // gives -1, older gives 1.
        versionCompareResult.remote = versionResolver.remoteVersion(context, str, true)
        return versionCompareResult.apply {
            comparison = if (local == 0 && remote == 0) 0 else (if (local >= remote) -1 else 1)
        }
    }

    companion object {
        /**
         * Deletes the text around a collapsed selection when the range touches an emoji span,
         * widening the range to whole spans. With [inCodePoints] the lengths count code points.
         */
        @JvmStatic
        fun deleteEmojiSurrounding(
            editText: InputConnectionHelper?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Null text or a negative length returns false without touching the text.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // Only a collapsed selection qualifies, meaning a plain cursor. A selected range,
                // or no selection at all (-1), returns false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    // In code-point mode a surrogate pair counts as one unit. If the walk lands
                    // inside a broken pair, start or end becomes -1 and the whole call returns
                    // false.
                    if (inCodePoints) {
                        start = selectionStart
                        var remaining: Int = Math.max(beforeLength, 0)
                        val length = editable.length
                        if (start >= 0 && length >= start && remaining >= 0) {
                            var afterLowSurrogate = false
                            // The loop walks backwards one UTF-16 char at a time. A low surrogate
                            // counts only once its high surrogate has been seen. For example, with
                            // "a" followed by a two-char emoji and the cursor at 3, beforeLength 1
                            // passes the low surrogate at 2 and the high surrogate at 1, leaving
                            // start at 1.
                            while (remaining != 0) {
                                start--
                                if (start < 0) {
                                    // Running past the beginning clamps start to 0, unless the
                                    // walk stopped halfway through a pair.
                                    start = if (afterLowSurrogate) -1 else 0
                                    break
                                }
                                val charAt = editable[start]
                                if (afterLowSurrogate) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        start = -1
                                        break
                                    }
                                    remaining--
                                    afterLowSurrogate = false
                                } else if (!Character.isSurrogate(charAt)) {
                                    remaining--
                                } else if (Character.isHighSurrogate(charAt)) {
                                    start = -1
                                    break
                                } else {
                                    afterLowSurrogate = true
                                }
                            }
                        } else {
                            start = -1
                        }
                        end = selectionEnd
                        var remainingAfter: Int = Math.max(afterLength, 0)
                        val length2 = editable.length
                        if (end >= 0 && length2 >= end && remainingAfter >= 0) {
                            var afterHighSurrogate = false
                            while (remainingAfter != 0) {
                                // Reaching the end of the text stops the walk early and keeps the
                                // end reached so far. The range is rejected only if the walk
                                // stopped between the two halves of a pair.
                                if (end >= length2) {
                                    if (afterHighSurrogate) {
                                        end = -1
                                    }
                                    break
                                }
                                val charAt2 = editable[end]
                                if (afterHighSurrogate) {
                                    if (!Character.isLowSurrogate(charAt2)) {
                                        end = -1
                                        break
                                    }
                                    remainingAfter--
                                    end++
                                    afterHighSurrogate = false
                                } else if (!Character.isSurrogate(charAt2)) {
                                    remainingAfter--
                                    end++
                                } else if (Character.isLowSurrogate(charAt2)) {
                                    end = -1
                                    break
                                } else {
                                    end++
                                    afterHighSurrogate = true
                                }
                            }
                        } else {
                            end = -1
                        }
                        if (start == -1 || end == -1) {
                            return false
                        }
                    } else {
                        // In char mode the lengths count UTF-16 units and are clamped to the text
                        // bounds. No check for surrogates is made.
                        start = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Only emoji spans that overlap the range matter. Without one, the call
                    // returns false and the text is left as it was.
                    val spans = editable.getSpans(
                        start,
                        end,
                        EmojiSpan::class.java
                    )
                    if (spans != null && spans.size > 0) {
                        for (emojiSpan in spans) {
                            val spanStart = editable.getSpanStart(emojiSpan)
                            val spanEnd = editable.getSpanEnd(emojiSpan)
                            // The range grows to the union of itself and every overlapping span,
                            // so an emoji is never partly deleted.
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        val max = Math.max(start, 0)
                        val min = Math.min(end, editable.length)
                        // Wrapping the delete in a batch edit makes the input connection see a
                        // single change.
                        editText!!.beginBatchEdit()
                        editable.delete(max, min)
                        editText.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }
    }
}
