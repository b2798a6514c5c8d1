/*
 * Shows an email verification request's progress inside a blocked-feature dialog. onLoading
 * disables the layout and swaps the text for a progress bar, and onError shows an error dialog and
 * reverses that swap. A received response closes this dialog and hands over to the controller's
 * waiting dialog.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.melnevex.garvato.flow.userprofile.listener.VerifyEmailListener
import com.melnevex.garvato.helper.DialogHelper

import io.reactivex.disposables.CompositeDisposable

import okhttp3.Response

class ShowBlockFeatureDialogOnClickVerifyEmailListener(
    private val controller: GarvatoDialogController,
    private val layout: LinearLayout?,
    private val textView: TextView?,
    private val progressBar: ProgressBar?,
    private val dialog: Dialog,
    private val disposable: CompositeDisposable,
    private val callback: DialogCallback

) : VerifyEmailListener {

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(controller.context, e, null)
        // Re-enabling the layout lets the user retry; every view is nullable, so missing ones are
        // skipped.
        layout?.isEnabled = true
        textView?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
    }

    override fun onLoading() {
        layout?.isEnabled = false
        progressBar?.visibility = View.VISIBLE
        textView?.visibility = View.GONE
    }

    override fun onRequestFinish() {
        super.onRequestFinish()
    }

    override fun onRequestFinish(response: Response) {
        // The current dialog is dismissed before the waiting dialog opens, and the waiting dialog
        // reuses the same disposable and callback.
        dialog.dismiss()
        controller.showWaitingVerifyEmailDialog(disposable, callback)
    }
}
