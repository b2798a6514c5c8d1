package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel
import com.melnevex.garvato.flow.search.data.model.Error

/**
 * Anything other than an Error argument throws ClassCastException on the cast.
 */
class CreateLiveScheduleErrorHandler(val vm: LiveScheduleViewModel) : Function1<Any, Unit> {
    // Only the result part of the current state is replaced by the error.
    override fun invoke(p0: Any) { val e = p0 as Error; val state = vm.getCurrentState(); vm.setState(state.copy(state.component1(), ResultResponse.Error(e), state.component3())) }
}
