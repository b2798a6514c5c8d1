/*
 * Drives the UI for claiming a TrueMortune code: a non-cancelable progress dialog appears on
 * subscribe, and the result decides which dialog follows. A non-zero transaction id marks a
 * processed claim, reported either as a duplicate-code error or as a success. A success clears the
 * code field, refreshes the coin balance through the fragment's listener and gives the OK button
 * to TrueMortuneDialogCallback. On failure, the server's message is pulled from the error body.
 */
package com.melnevex.garvato.flow.portune.fragment

import android.widget.Toast
import androidx.core.content.ContextCompat
import com.androidnetworking.error.ANError
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.portune.model.ClaimTrueMortuneResult
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject

class TrueMortuneClaimObserver(val fragment: TrueMortuneFragment, val dialog: SweetAlertDialog) : Observer<ClaimTrueMortuneResult> {

  override fun onComplete() {
  }

  override fun onSubscribe(d: Disposable) {
    fragment.disposable.add(d)
    fragment.activity?.let {
      dialog.progressHelper.barColor = ContextCompat.getColor(it, R.color.green_loading_progress_color)
      dialog.setTitleText(fragment.resources.getString(R.string.txt_wait_a_sec))
      // Not cancelable, so the user cannot close it while the claim is pending; onNext and onError
      // dismiss it.
      dialog.setCancelable(false)
      dialog.show()
    }
  }

  override fun onNext(claimTrueMortuneResult: ClaimTrueMortuneResult) {
    dialog.dismiss()
    val data = claimTrueMortuneResult.data
    // A transaction id of 0 only closes the progress dialog and shows nothing else.
    if (data.transactionId != 0) {
      if (data.isAlreadyDone) {
        fragment.activity?.let { context ->
          GarvatoDialogController(context).run {
            showSimpleDialog(DialogDetailModel().apply {
              dialogType = GarvatoDialogType.ERROR
              titleResource = R.string.something_went_wrong_title
              contentResource = R.string.true_mortune_duplicate_code
              positiveText = fragment.getString(R.string.OK)
            })
          }
        }
      } else {
        fragment.activity?.let { context ->
          GarvatoDialogController(context).run {
            showSimpleDialog(DialogDetailModel().apply {
              dialogType = GarvatoDialogType.SUCCESS
              titleResource = R.string.success
              contentResource = R.string.add_true_mortune_success
              positiveText = fragment.getString(R.string.OK)
              positiveCallback = TrueMortuneDialogCallback(fragment)
            })
            // The field is cleared only on success, so a duplicate code stays visible for editing.
            fragment.binding.edtTrueMortuneCode.setText("")
          }
        }
        fragment.listener?.onRefreshCoinBalance()
      }
    }
  }

  override fun onError(e: Throwable) {
    dialog.dismiss()
    (e as ANError).errorBody?.let {
      val message = try {
        // Reads error.message by parsing "error" again from its string form; a body like
        // {"error":{"message":"X"}} yields X, while malformed JSON or a missing key throws
        // JSONException and falls back to the generic title text.
        val errorBody = JSONObject(it)["error"]
        JSONObject(errorBody.toString())["message"]
      } catch (ex: JSONException) {
        fragment.resources.getString(R.string.something_went_wrong_title)
      }
      fragment.activity?.let { context ->
        DialogHelper.showErrorDialog(context, message.toString(), null)
      }
    } ?: run {
      // Without an error body there is no dialog, only a short toast with the generic title.
      Toast.makeText(fragment.activity, fragment.resources.getString(R.string.something_went_wrong_title), Toast.LENGTH_SHORT).show()
    }
  }
}
