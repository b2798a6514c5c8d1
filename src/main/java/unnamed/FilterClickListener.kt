/*
 * Opens the activity's filter popup for the fixed index this click listener was built with.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.TellerCategoriesActivity
import com.melnevex.garvato.services.model.enums.FilterType

final class FilterClickListener constructor(
        private val activity: TellerCategoriesActivity,
        private val index: Int
    )
    : View.OnClickListener {

    override fun onClick(view: View?) {
        // Index 0 opens the online-status filter and 1 the date filter; any other value, including
        // a negative one, opens the rank filter.
        when (index) {
            0 -> activity.showMenuPopup(FilterType.ONLINE_STATUS)
            1 -> activity.showMenuPopup(FilterType.DATE)
            else -> activity.showMenuPopup(FilterType.RANK)
        }
    }
}
