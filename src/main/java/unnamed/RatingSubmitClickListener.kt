/*
 * Handles the confirm click of a sweet-alert dialog after rating a video call: reports rating and
 * comment to the rating dialog's listener, then closes the alert with animation and dismisses the
 * rating dialog.
 */
package unnamed

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.horobox.fragment.RatingVideoCallFragmentDialog

class RatingSubmitClickListener(val dialog: RatingVideoCallFragmentDialog, val rating: Int, val comment: String, val mode: Int) : SweetAlertDialog.OnSweetClickListener {
  override fun onClick(sweetAlertDialog: SweetAlertDialog) {
    when (mode) {
      0 -> {
        val listener: RatingVideoCallFragmentDialog.RatingListener? = dialog.ratingListener
        // The rating is passed as a float, so 4 arrives as 4.0; with no listener set nothing is
        // reported, but both dialogs still close.
        listener?.onSendRatingSuccess(rating.toFloat(), comment)
        sweetAlertDialog.dismissWithAnimation()
        dialog.dismiss()
        dialog.dismiss()
      }
      else -> {
        val listener: RatingVideoCallFragmentDialog.RatingListener? = dialog.ratingListener
        listener?.onSendRatingSuccess(rating.toFloat(), comment)
        sweetAlertDialog.dismissWithAnimation()
        dialog.dismiss()
        dialog.dismiss()
      }
    }
  }
}
