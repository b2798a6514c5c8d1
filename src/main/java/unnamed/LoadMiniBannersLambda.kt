/*
 * Publishes a loading state to the mini-banner LiveData of the view model, then the use case's
 * result.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import com.melnevex.garvato.utils.ResultLoading

suspend fun loadMiniBanners(viewModel: LivePublisherViewModel) {
    viewModel.loadMiniBannersResult.setValue(ResultLoading)
    viewModel.loadMiniBannersResult.setValue(viewModel.getMiniBannersUseCase.execute())
}
