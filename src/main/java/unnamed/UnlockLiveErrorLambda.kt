/*
 * Function object that publishes an unlock failure to the view model's unlock result, wrapped as
 * an error response.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewModel
import com.melnevex.garvato.flow.search.data.model.Error

class UnlockLiveErrorLambda(
    private val viewModel: LiveUnlockViewModel
) : (Error) -> Unit {
    override fun invoke(error: Error) {
        viewModel.unLockLiveResult.value = ResultResponse.Error(error)
    }

}
