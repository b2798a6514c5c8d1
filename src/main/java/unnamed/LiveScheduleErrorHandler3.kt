/*
 * Reports a schedule error by setting a new state that carries the error as a one-off event.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.data.model.Error

class LiveScheduleErrorHandler3(private val viewModel: LiveScheduleViewModel): Function1<Error, Unit> {
    override fun invoke(err: Error) {
        val current = viewModel.currentState
        // copy keeps every other state field and replaces only the event with the wrapped error.
        viewModel.setState(current.copy(event = EventAction(ResultResponse.Error(err))))
    }
}
