/*
 * On click, asks the village detail view holder to update its description state; both branches of
 * the viewType check make that same call.
 */
package unnamed

import android.view.View

internal class PresenterClickListener(
    private val villageDetailViewHolder: VillageDetailViewHolder,
    private val viewType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (viewType) {
            0 -> villageDetailViewHolder.updateDescriptionState()
            else -> villageDetailViewHolder.updateDescriptionState()
        }
    }

}
