package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.search.data.model.Error
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel

// Publishes a search error as the view model's request result.
class SearchErrorHandler(
    val viewModel: SearchActivityViewModel,
) : Function1<Error, Unit> {
    /**
     * Wraps the error unchanged. It replaces any earlier request result held in liveRequestData.
     */
    override fun invoke(error: Error) {
        viewModel.liveRequestData.value = ResultResponse.Error(error)
    }
}
