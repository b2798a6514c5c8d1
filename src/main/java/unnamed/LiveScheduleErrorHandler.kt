/*
 * Error callback that records a failed schedule load in the view model's state.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.data.model.Error

internal class LiveScheduleErrorHandler(private val model: LiveScheduleViewModel) : Function1<Error, Unit> {

    override operator fun invoke(e: Error) =
            model.run {
                // Writes back a copy of the current state, so every other field is kept and only
                // getLiveScheduleResponse becomes the wrapped error.
                setState(
                        getCurrentState().copy(
                                getLiveScheduleResponse = EventAction(ResultResponse.Error(e))
                        )
                )
            }
}
