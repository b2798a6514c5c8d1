/*
 * Maps the refresh state of paged quiz search results onto the fragment's placeholder view: a
 * loading placeholder, an empty-result text, nothing, or an error with a close action.
 */
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.search.view.SearchResultTabQuizFragment

/**
 * Updates the search result placeholder from the combined paging load states.
 */
class LoadStateHandler(val fragment: SearchResultTabQuizFragment): (CombinedLoadStates) ->Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        // Resets the placeholder before each state is applied, so whatever the previous state
        // showed is cleared.
        fragment.binding.placeholderView.hide()
        when (val refresh = loadState.refresh) {
            is LoadState.Loading -> fragment.binding.placeholderView.showLoadingPlaceholder()
            is LoadState.NotLoading -> {
                // The empty text needs both conditions: appending has reached the end and the
                // adapter holds no items. For example, 0 items at the end shows the text, while 0
                // items with more pages pending just hides.
                if (loadState.append.endOfPaginationReached && fragment.adapter.itemCount < 1) {
                    fragment.binding.placeholderView.showEmptyTextPlaceholder(R.string.sorry_search_not_found)
                } else {
                    fragment.binding.placeholderView.hide()
                }
            }
            is LoadState.Error -> {
                // Shows the refresh error itself, with a CloseClickListener bound to this fragment
                // as the action.
                fragment.binding.placeholderView.showErrorPlaceholder(refresh.error, CloseClickListener(fragment, 26))
            }
        }
    }
}
