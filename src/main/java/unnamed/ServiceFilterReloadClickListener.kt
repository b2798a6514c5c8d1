/*
 * Click listener that reloads service and category data through the activity's view model,
 * building a fresh request from the activity on each click.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity
import com.melnevex.garvato.flow.fortune.servicefilter.view.viewmodel.ServiceFilterViewModel

// Both modes reload the service and category data with the activity's current filter.
class ServiceFilterReloadClickListener(val activity: ServiceFilterListActivity,
        val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                (activity.viewModel as ServiceFilterViewModel).getServiceAndCategoryData(activity.createRequest())
                Unit
            }
            else -> {
                (activity.viewModel as ServiceFilterViewModel).getServiceAndCategoryData(activity.createRequest())
                Unit
            }
        }
    }
}
