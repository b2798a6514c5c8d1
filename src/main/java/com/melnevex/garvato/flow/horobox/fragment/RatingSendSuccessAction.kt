/*
 * A zero-argument callback that turns an integer rating into a float and a null comment into "".
 * It passes both to the dialog's listener and then dismisses the dialog.
 */
package com.melnevex.garvato.flow.horobox.fragment

class RatingSendSuccessAction(private val dialog: RatingFragmentDialog, private val rating: Int, private val comment: String?) :
    () -> Unit {

    override fun invoke() {
        dialog.ratingListener?.onSendRatingSuccess(rating.toFloat(), comment ?: "")
        dialog.dismiss()
    }
}
