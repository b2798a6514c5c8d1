package unnamed

import android.widget.RatingBar

/**
 * The video call review's star bar (kind 1, VideoCallActivity): a review takes at least one star,
 * so a drag down to zero is set back to one.
 */
class RatingChangeListener(val target: Any, val kind: Int) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        if (rating < 1f) ratingBar.rating = 1f
    }
}
