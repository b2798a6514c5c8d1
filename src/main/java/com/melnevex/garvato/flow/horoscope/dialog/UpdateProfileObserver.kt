/*
 * Shows a cancelable wait dialog during a profile update. On success it swaps that dialog for a
 * success dialog and applies the same patch list through mRoomDbContext. The observer never calls
 * the emitter itself: the emitter and the Response are handed to the success dialog's dismiss
 * listener. On error the wait dialog closes and an error dialog is shown instead.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import android.content.Context

import androidx.core.content.ContextCompat

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.JsonPatchModel

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Response

import unnamed.ResponseEmitDismissListener

class UpdateProfileObserver(private val controller: SetBirthDateZodiacController, private val dialog: SweetAlertDialog, private val context: Context, private val list: List<JsonPatchModel>, private val emitter: ObservableEmitter<Response>) : Observer<Response> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        controller.disposable?.add(d)
        // Uses the context passed in, not controller.context, for both the colour and the title.
        dialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
        dialog.setTitleText(context.resources.getString(R.string.txt_wait_a_sec))
        dialog.setCancelable(true)
        dialog.show()
    }

    override fun onNext(response: Response) {
        dialog.dismiss()
        SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(context.getString(R.string.success))
                .setContentText(context.getString(R.string.edit_profile_success)).apply {
                    // The emitter is reached only through this dismiss listener, so nothing is
                    // passed downstream until the success dialog is dismissed.
                    setOnDismissListener(ResponseEmitDismissListener(emitter, response))
                }.show()
        // Runs right after the success dialog is shown, not after it is dismissed. A null
        // mRoomDbContext skips this update.
        GarvaToApplication.instance.getAppContext().mRoomDbContext?.updateUserPrivate(list, controller.disposable)
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        DialogHelper.showErrorDialog(context, e, null)
    }
}
