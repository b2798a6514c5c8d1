/*
 * Loads search landing data for one CMS id: sets the loading flag in the view model's state, runs
 * the use case, then stores the result and clears the flag.
 */
package unnamed

import com.melnevex.garvato.flow.search.data.model.request.SearchHistoryRequest
import com.melnevex.garvato.flow.search.view.viewmodel.SearchLandingViewModel

class LoadSearchLandingLambda(
    val model: SearchLandingViewModel
    , val requestCmsId: Int
) {
    suspend fun invoke() {
        // requestCmsId is passed to the request as-is.
        model.setState(model.getCurrentState().copy(loadingSearchLandingData = true))
        val searchSearchLandingData =
            model.getSearchLandingUseCase.execute(SearchHistoryRequest(requestCmsId))
        // State is read again after the suspending call, so changes made to it while the use case
        // ran are kept rather than overwritten by a stale copy.
        model.setState(
            model.getCurrentState().copy(
                loadingSearchLandingData = false
                , searchLandingData = searchSearchLandingData
            )
        )
    }
}
