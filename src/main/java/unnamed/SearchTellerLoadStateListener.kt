package unnamed

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.melnevex.garvato.flow.search.view.SearchResultTabTellerFragment

/** The teller tab's load states: the list hides when a finished load produced no results, as the other tabs do. */
class SearchTellerLoadStateListener(private val fragment: SearchResultTabTellerFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        fragment.binding.recyclerView.isVisible =
            !(loadState.refresh is LoadState.NotLoading && fragment.tellerAdapter.itemCount == 0)
    }
}
