package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.view.viewmodel.LiveCategoryViewModel

// Publishes Loading, then the categories returned by the use case, to liveCategoryResult.
class LiveCategoryLoadLambda(
        val viewModel: LiveCategoryViewModel
) {
        suspend fun load() {
                viewModel.liveCategoryResult.value = ResultResponse.Loading()
                // Nothing is caught here; if execute throws, launchCatching hands the error to
                // LiveCategoryErrorHandler, which replaces Loading with it.
                val result = viewModel.getLiveCategoryUseCase.execute(false)
                viewModel.liveCategoryResult.value = ResultResponse.Success(result)
        }
}
