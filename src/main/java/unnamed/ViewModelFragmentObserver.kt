/*
 * Routes a value observed from a view model to the fragment by a type code: 0 treats it as a
 * ViewState, 1 as a one-shot event, and any other value as an error message EventAction.
 */
package unnamed

import com.melnevex.garvato.flow.search.base.Event
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.base.NoInternet
import com.melnevex.garvato.flow.search.base.UnAuthorized
import com.melnevex.garvato.flow.search.base.ViewModelFragment
import com.melnevex.garvato.flow.search.base.ViewState

internal class ViewModelFragmentObserver(
    private val viewModelFragment: ViewModelFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> viewModelFragment.onViewStateChanged(value as ViewState)
            1 -> {
                // Null content is dropped as well; a value that is not an EventAction, or content
                // that is not an Event, throws on the cast.
                val event = (value as EventAction<*>).getContentIfNotHandled() as Event?
                // Unauthorized and no-internet events are not forwarded to the fragment
                if (event !is UnAuthorized && event !is NoInternet && event != null) {
                    viewModelFragment.onEvent(event)
                }
            }
            else -> viewModelFragment.onErrorMessage(value as EventAction<*>)
        }
    }
}
