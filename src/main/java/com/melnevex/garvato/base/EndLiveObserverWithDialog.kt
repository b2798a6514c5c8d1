/*
 * Ends a live session behind a blocking progress dialog. The dialog is styled and shown when the
 * subscription starts, and the first result or error closes both it and the given dialog fragment.
 */
package com.melnevex.garvato.base

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.model.LiveEndModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class EndLiveObserverWithDialog(
    private val activity: MainActivity,
    private val dialog: SweetAlertDialog,
    private val fragment: DialogFragment
) : Observer<LiveEndModel> {

    override fun onSubscribe(disposable: Disposable) {
        activity.disposable.add(disposable)
        dialog.progressHelper.setBarColor(ContextCompat.getColor(activity, R.color.green_loading_progress_color))
        dialog.setTitleText(activity.resources.getString(R.string.txt_wait_a_sec))
        // The dialog is not cancelable, so the user cannot dismiss it before the request settles.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onNext(liveEndModel: LiveEndModel) {
        // The progress dialog closes before the fragment. A source that completes without emitting
        // an item closes neither, because onComplete does nothing.
        dialog.dismiss()
        fragment.dismiss()
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        fragment.dismiss()
    }

    override fun onComplete() {}
}
