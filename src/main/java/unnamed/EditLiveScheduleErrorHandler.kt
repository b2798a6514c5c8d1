/*
 * Turns an Error into a new view-model state. It copies the current state with
 * editLiveScheduleResponse set to a ResultResponse.Error wrapped in EventAction, then stores it
 * through setState, so every other field carries over.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.data.model.Error

class EditLiveScheduleErrorHandler(private val viewModel: LiveScheduleViewModel) : (Error) -> Unit {
    override fun invoke(error: Error) {
        val newState = viewModel.getCurrentState().copy(
            editLiveScheduleResponse = EventAction(ResultResponse.Error(error))
        )
        viewModel.setState(newState)
    }
}
