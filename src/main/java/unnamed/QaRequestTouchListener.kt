/*
 * Touch listener for an item in the Q&A archive that sends an unarchive request when actionType is
 * 0 and a delete request otherwise. The endpoint is chosen by the model's type, with question
 * endpoints for SERVICE and request coin endpoints for OFFER. Each request runs on the io
 * scheduler and reports to a RespondRequestObserver built from the activity, a progress dialog and
 * the item position.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.horobox.activity.qa.QaArchiveActivity
import com.melnevex.garvato.flow.horobox.activity.qa.QaArchiveActivity.RespondRequestObserver
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.services.model.enums.QaType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class QaRequestTouchListener(
    private val model: QuestionStatusModel?,
    private val activity: QaArchiveActivity,
    private val position: Int,
    private val actionType: Int
) : View.OnTouchListener {

  override fun onTouch(view: View, event: MotionEvent): Boolean {
    val archiveActivity = activity

    when (actionType) {

      // Unarchive
      0 -> {

        // Only the press starts a request. Move and up events of the same gesture are still
        // consumed but trigger nothing.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
          // A null model gives a null type that matches neither code, so no request is sent.
          val type = model?.type

          if (type == QaType.SERVICE.code) {
            val qaId = model!!.id
            // The progress dialog is created but not shown in this method. RespondRequestObserver
            // receives it together with the position.
            val pDialog = SweetAlertDialog(
                archiveActivity,
                SweetAlertDialog.PROGRESS_TYPE
            )

            // Network work runs on the io scheduler. The observer's callbacks run on the main
            // thread, where the activity's views may be updated.
            GarvaToApplication.getInstance()
                .appContext.userContext
                .unArchiveQuestion(
                    qaId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RespondRequestObserver(
                        archiveActivity, pDialog, position
                    )
                )
          } else if (type == QaType.OFFER.code) {
            val qaId = model!!.id
            val pDialog = SweetAlertDialog(
                archiveActivity,
                SweetAlertDialog.PROGRESS_TYPE
            )

            // Offer items go through the request coin endpoint instead of the question one.
            GarvaToApplication.getInstance()
                .appContext.userContext
                .unArchiveRequestCoin(
                    qaId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RespondRequestObserver(
                        archiveActivity, pDialog, position
                    )
                )
          }
        }
        // Returning true consumes every event for this view, whether or not a request was sent.
        return true
      }

      // Delete
      else -> {
        // Uses the same type dispatch as the unarchive branch, calling the delete endpoints
        // instead.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
          val type = model?.type

          if (type == QaType.SERVICE.code) {
            val qaId = model!!.id
            val pDialog = SweetAlertDialog(
                archiveActivity,
                SweetAlertDialog.PROGRESS_TYPE
            )
            GarvaToApplication.getInstance()
                .appContext.userContext
                .deleteQuestion(
                    qaId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RespondRequestObserver(
                        archiveActivity, pDialog, position
                    )
                )
          } else if (type == QaType.OFFER.code) {
            val qaId = model!!.id
            val pDialog = SweetAlertDialog(
                archiveActivity,
                SweetAlertDialog.PROGRESS_TYPE
            )
            GarvaToApplication.getInstance()
                .appContext.userContext
                .deleteRequestCoin(
                    qaId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RespondRequestObserver(
                        archiveActivity, pDialog, position
                    )
                )
          }
        }
        return true
      }
    }
  }
}
