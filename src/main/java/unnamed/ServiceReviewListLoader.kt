/*
 * Runs the view model's review list use case on the request it holds when called.
 */
package unnamed

import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel

suspend fun ServiceReviewListLoader(viewModel: QaServiceDetailViewModel): Any? {
    val request = viewModel.serviceReviewListRequest
    return viewModel.getServiceReviewListUseCase.execute(request)
}
