/*
 * Handles the rating dialog's buttons. One closes the dialog. The other first checks the review
 * limit, then reads the comment and star rating and sends either a new review or an edit,
 * depending on the dialog's edit flag. The request runs on the IO scheduler and its result is
 * handled on the main thread: success closes the dialog and failure shows an error. Both branches
 * follow the same steps and differ only in the user context call.
 */
package unnamed

import android.view.View
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.fragment.RatingOfferFragmentDialog
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// action 0 closes the dialog, any other value submits or edits the review
class RatingOfferDialogClickListener(
        private val dialog: RatingOfferFragmentDialog,
        private val action: Int
) : View.OnClickListener {
        /**
         * The action is fixed when the listener is built, so each instance always takes the same
         * branch.
         */
        override fun onClick(v: View?) {
            when (action) {
                0 -> dialog.dismiss()
                else -> {
                    if (!dialog.edit) {
                        val offerId = dialog.offerId
                        // When over the limit, only an error dialog is shown and nothing is sent;
                        // with no attached activity, not even the error appears.
                        if (dialog.overLimit) {
                            dialog.activity?.let {
                                DialogHelper.showErrorDialog(
                                    it,
                                    dialog.resources.getString(R.string.review_is_over_limit),
                                    null
                                )
                            }
                        } else {
                            // A null text becomes an empty comment.
                            val comment = dialog.binding.edtRating.getText() ?: ""
                            // The float rating is truncated, so 3.5 stars is sent as 3.
                            val rating = dialog.binding.ratingBar.rating.toInt()
                            val progressDialog = SweetAlertDialog(dialog.activity, 5)
                            GarvaToApplication.getInstance().appContext.userContext
                                .reviewRequestCoin(offerId, rating, comment)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ _ ->
                                    progressDialog.dismissWithAnimation()
                                    dialog.dismiss()
                                }, { error ->
                                    progressDialog.dismissWithAnimation()
                                    // The error is shown only while the dialog is still attached
                                    // to an activity.
                                    dialog.activity?.let {
                                        DialogHelper.showErrorDialog(it, error, null)
                                    }
                                })
                        }
                    } else {
                        val offerId = dialog.offerId
                        // This is the same limit check as in the new-review branch.
                        if (dialog.overLimit) {
                            dialog.activity?.let {
                                DialogHelper.showErrorDialog(
                                    it,
                                    dialog.resources.getString(R.string.review_is_over_limit),
                                    null
                                )
                            }
                        } else {
                            val comment = dialog.binding.edtRating.getText() ?: ""
                            val rating = dialog.binding.ratingBar.rating.toInt()
                            val progressDialog = SweetAlertDialog(dialog.activity, 5)
                            // This matches the submit path, except it calls editReviewRequestCoin
                            // with the same offer id, rating and comment.
                            GarvaToApplication.getInstance().appContext.userContext
                                .editReviewRequestCoin(offerId, rating, comment)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ _ ->
                                    progressDialog.dismissWithAnimation()
                                    dialog.dismiss()
                                }, { error ->
                                    progressDialog.dismissWithAnimation()
                                    dialog.activity?.let {
                                        DialogHelper.showErrorDialog(it, error, null)
                                    }
                                })
                        }
                    }
                }
            }
        }
    }
