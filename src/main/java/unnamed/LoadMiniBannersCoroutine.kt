/*
 * Publishes a loading state and then the use case's result to the view model's mini-banner holder,
 * in that order.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import com.melnevex.garvato.utils.ResultLoading

suspend fun loadMiniBanners(viewModel: LivePlayerViewModel) {
    viewModel.loadMiniBannersResult.setValue(ResultLoading)
    val result = viewModel.getMiniBannersUseCase.execute()
    viewModel.loadMiniBannersResult.setValue(result)
}
