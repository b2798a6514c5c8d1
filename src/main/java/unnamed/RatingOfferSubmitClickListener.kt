/*
 * Confirm-button handler for a SweetAlertDialog raised by RatingOfferFragmentDialog. It reports
 * the rating, converted to a Float, and the review to the dialog's ratingListener, then closes
 * both the alert and the rating dialog.
 */
package unnamed

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.horobox.fragment.RatingOfferFragmentDialog

class RatingOfferSubmitClickListener(
    private val ratingOfferFragmentDialog: RatingOfferFragmentDialog,
    private val rating: Int,
    private val review: String,
    private val index: Int
) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        // Both branches run the same steps, so the index does not alter behavior.
        when (index) {
            0 -> {
                // If ratingListener is null, reporting is skipped but the dismiss calls still run.
                ratingOfferFragmentDialog.ratingListener?.onSendRatingSuccess(rating.toFloat(), review)
                sweetAlertDialog.dismissWithAnimation()
                ratingOfferFragmentDialog.dismiss()
                ratingOfferFragmentDialog.dismiss()
            }
            else -> {
                ratingOfferFragmentDialog.ratingListener?.onSendRatingSuccess(rating.toFloat(), review)
                sweetAlertDialog.dismissWithAnimation()
                ratingOfferFragmentDialog.dismiss()
                ratingOfferFragmentDialog.dismiss()
            }
        }
    }
}
