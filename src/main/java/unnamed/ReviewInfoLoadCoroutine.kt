/*
 * Fetches review info for one item through the use case, wrapped by handleException, and posts it
 * to reviewInfoEvent only when the fetch succeeds.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel
import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun QaServiceDetailViewModel.loadReviewInfo(itemId: Int) {
    // Failed and loading results end the call without posting anything.
    when (val result: Result<ReviewInfoModel?> = handleException {
        getServiceReviewInfoUseCase.execute(itemId)
    }) {
        is ResultFailed -> {}
        is ResultSuccess -> {
            val reviewInfo = result.item
            reviewInfoEvent.postValue(reviewInfo)
            return
        }

        is ResultLoading -> {}
    }
}
