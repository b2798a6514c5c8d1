/*
 * Handles both outcomes of the teller list request by [kind]. Success adds the received tellers to
 * the adapter, re-applies the view model's current period, sort and filter, then logs the sort to
 * analytics. Failure shows an error dialog. In both cases the swipe-refresh spinner is stopped
 * first.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.home.TellerCategoriesActivity
import com.melnevex.garvato.services.model.ResponseErrorModel
import java.net.UnknownHostException

/**
 * Callback for the teller list request: [kind] 0 handles the loaded list,
 * any other value handles the error.
 */
class TellerListCallback(
    private val activity: TellerCategoriesActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val list = p1 as List<TellerModel?>
                activity.binding.swipeRefresh.isRefreshing = false
                activity.mTellerAdapter.addUser(list)

                // Filters are re-applied after the list is added so the new entries follow the
                // active selections, passed as localized text.
                activity.applyFilters(
                    activity.viewModel.tellerPeriod.toLanguage(activity),
                    activity.viewModel.tellerSort.toLanguage(activity),
                    activity.viewModel.tellerFilter.toLanguage(activity)
                )

                // Logging is skipped when the tracker is null.
                Trackers.gaTracker?.trackUserTellerList(activity.viewModel.tellerSort.toString())
            }

            else -> {
                val e = p1 as Throwable
                activity.binding.swipeRefresh.isRefreshing = false
                // A failed host lookup gets a fixed internet-problem message; server errors show
                // their own errorMessage; anything else shows the throwable's message, which may
                // be null.
                when {
                    e is UnknownHostException ->
                        activity.showDialogError(activity.getString(R.string.txt_internet_problem))

                    e is ResponseErrorModel ->
                        activity.showDialogError(e.errorMessage)

                    else ->
                        activity.showDialogError(e.message)
                }
            }
        }
    }
}
