package unnamed

import android.widget.RatingBar

/**
 * The rating dialogs' star listener (kind 0 RatingFragmentDialog, 1 RatingOfferFragmentDialog):
 * the dialogs read the bar's rating when the review is sent, so a change needs nothing here.
 */
class RatingBarChangeListener(private val kind: Int) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
    }
}
