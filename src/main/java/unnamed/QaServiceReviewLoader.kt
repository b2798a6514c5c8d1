/*
 * Loads one page of service reviews for the service detail view model, posts a successful non-null
 * list to its review event and advances the request page, or passes a failure on.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel
import com.melnevex.garvato.models.request.ServiceReviewListRequest
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

internal suspend fun loadServiceReviews(viewModel: QaServiceDetailViewModel) {
    val result = handleException { ServiceReviewListLoader(viewModel) as Result<*> }
    val function = ErrorForwarder(viewModel, 2)
    if (result is ResultSuccess<*>) {
        @Suppress("UNCHECKED_CAST")
        val item = result.item as List<ReviewModel>?
        if (item != null) {
            viewModel.reviewListEvent.postValue(item)
            val serviceReviewListRequest: ServiceReviewListRequest = viewModel.serviceReviewListRequest
            // The page grows only after a non-null success, e.g. 3 becomes 4; a null list, a
            // failure or a loading result leaves it at 3.
            serviceReviewListRequest.page = serviceReviewListRequest.page + 1
        }
    } else if (result is ResultFailed) {
        // The failure payload is handed to the ErrorForwarder built from the view model and code
        // 2.
        function.invoke(result.failed)
    } else {
        val z = result is ResultLoading
    }
}
