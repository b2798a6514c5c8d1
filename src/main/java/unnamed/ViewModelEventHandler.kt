/*
 * Routes a view model's emissions to the activity by type code. Type 0 casts the value to
 * ViewState. Other codes treat it as an EventAction, which is either unwrapped into an event or
 * passed on as an error message.
 */
package unnamed

import com.melnevex.garvato.flow.search.base.Event
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.base.NoInternet
import com.melnevex.garvato.flow.search.base.UnAuthorized
import com.melnevex.garvato.flow.search.base.ViewModelActivity
import com.melnevex.garvato.flow.search.base.ViewState

// type 0: view state, 1: events, any other: error messages
class ViewModelEventHandler(
    private val activity: ViewModelActivity,
    private val type: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        return when (type) {
            0 -> activity.onViewStateChanged(value as ViewState)
            else -> dispatchAction(value as EventAction<*>)
        }
    }

    private fun dispatchAction(action: EventAction<*>) {
        when (type) {
            // Null content does nothing. UnAuthorized and NoInternet events return here without
            // reaching onEvent, and every other event goes to the activity.
            1 -> (action.getContentIfNotHandled() as Event?)?.let { event ->
                when (event) {
                    is UnAuthorized, is NoInternet -> return
                    else -> activity.onEvent(event)
                }
            }
            else -> activity.onErrorMessage(action)
        }
    }
}
