/*
 * Deletes a live schedule through the view model's use case. It publishes Loading before the call,
 * then Success wrapping its result, each in an EventAction.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel
import com.melnevex.garvato.flow.search.base.EventAction

suspend fun deleteLiveSchedule(viewModel: LiveScheduleViewModel, scheduleId: Int) {
        viewModel.setState(viewModel.getCurrentState().copy(editLiveScheduleResponse = EventAction(ResultResponse.Loading())))
        val result = viewModel.deleteLiveScheduleUseCase.execute(scheduleId)
        // State is read again instead of reusing the copy from before the suspending call, so
        // changes made meanwhile are kept.
        viewModel.setState(viewModel.getCurrentState().copy(editLiveScheduleResponse = EventAction(ResultResponse.Success(result))))
    }
