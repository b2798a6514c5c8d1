/*
 * Feeds search state into a SearchResultFragment. The result observer switches the placeholder
 * between loading, hidden and error and stores and shows successful data, while the event observer
 * only asks the fragment to refresh.
 */
package unnamed

import androidx.lifecycle.Observer
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.search.view.SearchResultFragment

class SearchResultObserver(private val fragment: SearchResultFragment) : Observer<ResultResponse<List<Any>>> {

    override fun onChanged(result: ResultResponse<List<Any>>?) {
        // A null result matches no branch and leaves the screen unchanged.
        when {
            result is ResultResponse.Loading -> fragment.binding.placeholderView.showLoadingPlaceholder()

            result is ResultResponse.Success -> {
                fragment.binding.placeholderView.hide(false)
                // A success with null data hides the placeholder but keeps the previously stored
                // and shown results.
                result.data?.let { data ->
                    fragment.results = data
                    fragment.showResults(data)
                }
            }

            result is ResultResponse.Error -> {
                // With a null error the placeholder stays as it was; the retry action calls
                // reloadSearch.
                result.error?.let { error ->
                    fragment.binding.placeholderView.showErrorPlaceholder(error, fragment::reloadSearch)
                }
            }
        }
    }
}

class SearchResultEventObserver(private val fragment: SearchResultFragment) : Observer<Unit> {

    override fun onChanged(unit: Unit?) {
        fragment.refresh()
    }
}
