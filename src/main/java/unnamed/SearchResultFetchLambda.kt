/*
 * Drives one search through the view model's state. Each setState copies the current state, so
 * fields other than the ones named are kept. The first call changes only the network state to
 * loading. The second sets success together with an event that carries the use case result.
 */
package unnamed

import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.base.NetWorkState
import com.melnevex.garvato.flow.search.data.model.request.SearchRequest
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel

/* Shows loading, runs the search use case, then publishes the results */
class SearchResultFetchLambda(private val viewModel: SearchResultViewModel, private val query: String, private val page: Int?) :
    suspend () -> Unit {
    override suspend fun invoke() {

        viewModel.setState(viewModel.currentState.copy(netWorkState = NetWorkState.LOADING))

        // page!! throws NullPointerException when page is null, after the loading state has
        // already been set.
        val result = viewModel.searchResultUseCase.execute(SearchRequest(query, page!!))

        val action = EventAction(
            model = result
        )

        viewModel.setState(
            viewModel.currentState.copy(
                netWorkState = NetWorkState.SUCCESS,
                action = action
            )
        )
    }
}
