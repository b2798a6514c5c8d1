/*
 * A zero-argument callback that hands a float rating and its comment to the dialog's rating
 * listener, then dismisses the dialog.
 */
package com.melnevex.garvato.flow.horobox.fragment

class RatingSendFloatAction(private val dialog: RatingFragmentDialog, private val rating: Float, private val comment: String) :
    () -> Unit {

    override fun invoke() {
        dialog.ratingListener?.onSendRatingSuccess(rating, comment)
        dialog.dismiss()
    }
}
