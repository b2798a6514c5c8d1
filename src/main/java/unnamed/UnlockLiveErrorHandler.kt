/*
 * Error callback that publishes the error as ResultResponse.Error on the view model's unlock-live
 * result.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewModel
import com.melnevex.garvato.flow.search.data.model.Error

class UnlockLiveErrorHandler(val vm: LiveUnlockViewModel) : Function1<Error, Unit> {
    override fun invoke(error: Error) {
        vm.unLockLiveResult.value = ResultResponse.Error(error)
    }
}
