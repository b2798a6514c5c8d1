/*
 * Handles the rating dialog's buttons: mode 0 only dismisses the dialog, and any other mode
 * submits the review. In edit state it calls editReviewVideoCall, otherwise reviewVideoCall. Both
 * requests run on the IO scheduler and report on the main thread to an observer that receives the
 * rating, an alert dialog, the dialog and the text.
 */
package unnamed

import android.view.View
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.fragment.EditReviewObserver
import com.melnevex.garvato.flow.horobox.fragment.RatingVideoCallFragmentDialog
import com.melnevex.garvato.flow.horobox.fragment.SendReviewObserver
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RatingVideoCallDialogClickListener constructor(private val dialog: RatingVideoCallFragmentDialog, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                if (dialog.isEdit) {
                    // When the review is over the limit, an error dialog is shown and no request
                    // is sent.
                    if (dialog.overLimit) {
                        DialogHelper.showErrorDialog(dialog.requireContext(), dialog.resources.getString(R.string.review_is_over_limit), null)
                    } else {
                        val reviewText = dialog.binding.edtRating.getText()
                        // A null text becomes an empty string, so the request and the observer
                        // never get null text.
                        val finalReviewText = reviewText ?: ""

                        // The float star rating is truncated toward zero, so 3.5 stars is sent as
                        // 3.
                        val ratings = dialog.binding.ratingBar.rating.toInt()

                        val progressDialog = SweetAlertDialog(dialog.requireActivity(), 5)

                        GarvaToApplication.getUserContext().editReviewVideoCall(dialog.videoCallId, ratings, finalReviewText)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(EditReviewObserver(ratings, progressDialog, dialog, finalReviewText))

                    }
                } else {
                    // This is the same limit check as the edit branch, and only the service call
                    // and the observer type differ below.
                    if (dialog.overLimit) {
                        DialogHelper.showErrorDialog(dialog.requireContext(), dialog.resources.getString(R.string.review_is_over_limit), null)
                    } else {
                        val reviewText = dialog.binding.edtRating.getText()
                        val finalReviewText = reviewText ?: ""

                        val ratings = dialog.binding.ratingBar.rating.toInt()

                        val progressDialog = SweetAlertDialog(dialog.activity, 5)

                        GarvaToApplication.getUserContext().reviewVideoCall(dialog.videoCallId, ratings, finalReviewText)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SendReviewObserver(ratings, progressDialog, dialog, finalReviewText))
                    }
                }
            }
        }
    }
}
