package unnamed

import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.data.model.request.SearchHistoryRequest
import com.melnevex.garvato.flow.search.view.viewmodel.SearchLandingViewModel
import okhttp3.Response

// Clears the search history, publishes the response as an event and empties the
// cached history list.
suspend fun ClearSearchHistoryLambda(viewModel: SearchLandingViewModel, searchType: Int) {
    val request = SearchHistoryRequest(searchType)
    val response: Response = viewModel.clearSearchHistoryUseCase.execute(request)
    // The response goes out once as an event through a copied state.
    viewModel.setState(
        viewModel.getCurrentState().copy(
            clearSearchHistory = EventAction(response)
        )
    )
    // The list is replaced inside the current state after setState, and only when
    // searchLandingData is not null.
    viewModel.getCurrentState().searchLandingData?.searchHistoryData = ArrayList()
}
