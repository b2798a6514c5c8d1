/*
 * Turns a click in RatingFragmentDialog into a review request. It reads the dialog's overLimit and
 * edit flags, the comment text and the star count, then builds a call on the user's services
 * provider. Either call runs on the io scheduler and reports on the main thread to an observer
 * that receives the dialog, a new SweetAlert progress dialog and the values that were sent.
 */
package unnamed

import android.view.View
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.fragment.RatingFragmentDialog
import com.melnevex.garvato.flow.horobox.fragment.RatingFragmentRequestEditReviewObserver
import com.melnevex.garvato.flow.horobox.fragment.RatingFragmentRequestSubmitReviewObserver
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * RatingFragmentDialog's clicks: action 0 closes the dialog, any other value sends the answer's
 * review (a new one, or a patch of rate and comment when the dialog edits one).
 */
class RatingFragmentClickListener(
    private val dialog: RatingFragmentDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) {
            dialog.dismiss()
            return
        }
        // This check comes before any input is read, so an over-limit review builds no request and
        // no progress dialog. The error shows only while the dialog still has an activity.
        if (dialog.overLimit) {
            dialog.activity?.let {
                DialogHelper.showErrorDialog(it, dialog.resources.getString(R.string.review_is_over_limit), null)
            }
            return
        }
        // A null text is sent as an empty comment.
        val comment = dialog.binding.edtRating.getText() ?: ""
        // The fraction is dropped, so 4.5 stars is sent as 4.
        val rating = dialog.binding.ratingBar.rating.toInt()
        // The progress dialog is only created here and then handed to the observer.
        val progressDialog = SweetAlertDialog(dialog.activity, SweetAlertDialog.PROGRESS_TYPE)
        val servicesProvider = GarvaToApplication.getInstance().appContext.userContext.servicesProvider
        if (!dialog.edit) {
            servicesProvider.sendReview(dialog.serviceId, dialog.answerId, rating, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RatingFragmentRequestSubmitReviewObserver(dialog, progressDialog, rating.toFloat(), comment))
        } else {
            val patches = listOf(
                JsonPatchModel(JsonPatchModel.PATH_EDIT_REVIEW_RATE, JsonPatchType.REPLACE, rating.toString()),
                JsonPatchModel(JsonPatchModel.PATH_EDIT_REVIEW_COMMENT, JsonPatchType.REPLACE, comment)
            )
            // The edit is addressed by answerId alone, without serviceId. The two REPLACE patches
            // carry the rating as a string, such as "4", and the comment.
            servicesProvider.editQuestionReview(patches, dialog.answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RatingFragmentRequestEditReviewObserver(dialog, progressDialog, rating, comment))
        }
    }
}
