/*
 * Routes a click on the offer detail screen by the type fixed at construction: 0 and 1 open the
 * rating dialog with false and true, and any other value closes the activity.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.horobox.activity.OfferDetailActivity

class OfferDetailClickListener(
    private val offerDetailActivity: OfferDetailActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> offerDetailActivity.showRatingDialog(false)
            1 -> offerDetailActivity.showRatingDialog(true)
            else -> offerDetailActivity.finish()
        }
    }

}
