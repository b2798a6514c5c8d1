/*
 * Loads the live categories for the live tab view model and publishes the progress into
 * liveCategoryList: first Loading, then Success with the use case result, or Error if anything is
 * thrown.
 */
package unnamed

import com.androidnetworking.error.ANError
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel
import com.melnevex.garvato.flow.search.data.model.Error

suspend fun loadLiveCategories(viewModel: MainLiveTabViewModel) {
    try {
        viewModel.liveCategoryList.setValue(ResultResponse.Loading())
        val result = viewModel.getLiveCategoryUseCase.execute(true)
        viewModel.liveCategoryList.setValue(ResultResponse.Success(result))
    } catch (th: Throwable) {
        // An ANError keeps its error code and detail. Any other throwable becomes code 0 with its
        // message. A null detail or message becomes an empty string.
        if (th is ANError) {
            viewModel.liveCategoryList.setValue(ResultResponse.Error(Error(th.errorCode, th.errorDetail ?: "")))
        } else {
            viewModel.liveCategoryList.setValue(ResultResponse.Error(Error(0, th.message ?: "")))
        }
    }
}
