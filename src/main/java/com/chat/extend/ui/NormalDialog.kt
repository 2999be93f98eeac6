/*
 * Confirmation dialog built from a DownloadState in its arguments; the positive button runs
 * onConfirm and then dismisses, while the negative button only dismisses.
 */
package com.chat.extend.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.funny.chat.R

class NormalDialog : DialogFragment() {

    /**
     * Set by the caller before show; when it is null the positive button just dismisses.
     */
    @JvmField
    var onConfirm: LineSwitchAction? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the arguments or the arg_config entry are missing, since both requireArguments
        // and !! fail on absence.
        val config = requireArguments().getParcelable<DownloadState>("arg_config")!!

        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_dialog_normal, null)

        val title = view.findViewById<TextView>(com.chat.rtc.R.id.title)!!
        title.text = config.title

        val content = view.findViewById<TextView>(com.chat.rtc.R.id.content)!!
        content.text = config.message

        val positiveButton = view.findViewById<TextView>(R.id.positive)!!
        positiveButton.text = config.positiveText
        positiveButton.setOnClickListener {
            onConfirm?.invoke()
            // Uses the state-loss variant so dismissing does not throw if the host's state was
            // already saved.
            dismissAllowingStateLoss()
        }

        val negativeButton = view.findViewById<TextView>(R.id.negativity)!!
        negativeButton.text = config.negativeText
        negativeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        return AlertDialog.Builder(requireContext()).setView(view).create()
    }
}
