/*
 * Each setter only stores a value and returns the fragment, so calls chain before show.
 * onCreateDialog builds the AlertDialog from whatever is stored when the fragment creates its
 * dialog, so values set later do not reach a dialog already built. OK calls every added callback
 * in the order added.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A confirm dialog: title, message, a cancel button ([setFailMessageString]) and an OK button
 * that runs the callbacks.
 */
class AdDialogFragment : DialogFragment() {

    private var title: String? = null
    private var message: String? = null
    private var failMessage: String? = null
    private var okTitle: String? = null
    private val callbacks = mutableListOf<DialogCallback>()

    fun setTitleString(title: String?): AdDialogFragment = apply { this.title = title }

    fun setMessageString(message: String?): AdDialogFragment = apply { this.message = message }

    fun setFailMessageString(failMessage: String?): AdDialogFragment = apply { this.failMessage = failMessage }

    fun setOkTitleString(okTitle: String?): AdDialogFragment = apply { this.okTitle = okTitle }

    fun addDialogCallback(callback: DialogCallback): AdDialogFragment = apply { callbacks.add(callback) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // lateinit lets the positive button's listener refer to the dialog before the builder
        // returns it. The listener only runs on a click, which comes after the assignment.
        lateinit var dialog: AlertDialog
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(failMessage) { _, _ -> dismiss() }
            .setPositiveButton(okTitle) { _, _ -> callbacks.forEach { it.onClick(dialog) } }
            .create()
        return dialog
    }
}
