/*
 * Maps Paging's combined load state onto the search timeline's placeholder view. A refresh in
 * progress shows a loading placeholder. A finished refresh with pagination ended and no items
 * shows a not-found message. A refresh error shows an error placeholder with a CloseClickListener
 * bound to the fragment.
 */
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.search.view.SearchResultTabTimeLineFragment

class SearchLoadStateHandler(val fragment: SearchResultTabTimeLineFragment) : Function1<CombinedLoadStates, Unit> {
    override fun invoke(loadState: CombinedLoadStates) {
        // Hiding first clears any earlier placeholder, so each state change starts from a blank
        // view.
        fragment.binding.placeholderView.hide()
        val refresh = loadState.refresh
        if (refresh is LoadState.Loading) {
            fragment.binding.placeholderView.showLoadingPlaceholder()
        } else if (refresh is LoadState.NotLoading) {
            // Both conditions are needed: if items are present, or pagination has not yet ended,
            // the placeholder stays hidden.
            if (loadState.append.endOfPaginationReached && fragment.timelineAdapter.itemCount < 1) {
                fragment.binding.placeholderView.showEmptyTextPlaceholder(R.string.sorry_search_not_found)
            } else {
                fragment.binding.placeholderView.hide()
            }
        } else if (refresh is LoadState.Error) {
            val error = loadState.refresh as LoadState.Error
            fragment.binding.placeholderView.showErrorPlaceholder(error.error, CloseClickListener(fragment, 29))
        }
    }
}
