/*
 * Loads one live schedule by id into the view model's state, first as Loading and then as Success.
 * Each step copies the current state, so other fields are kept; if execute throws, Loading stays.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel
import com.melnevex.garvato.flow.search.base.EventAction

class LiveScheduleLoader(
    val viewModel: LiveScheduleViewModel,
    val scheduleId: Int
) {

    suspend fun load() {

        viewModel.setState(viewModel.getCurrentState().copy(getLiveScheduleResponse = EventAction(ResultResponse.Loading())))


        var model = viewModel.getLiveScheduleUseCase.execute(scheduleId) as LiveScheduleModel
        viewModel.setState(viewModel.getCurrentState().copy(getLiveScheduleResponse = EventAction(ResultResponse.Success(model))))



    }


}
