/*
 * Drives the search suggestion screen. A blank suggestion pops the back stack, while other
 * suggestions update the query and reschedule the pending search. A query runs a search at once,
 * and a close event finishes the activity.
 */
package unnamed

import androidx.lifecycle.Observer
import com.melnevex.garvato.flow.search.view.SearchSuggestFragment

class SearchSuggestObserver(private val fragment: SearchSuggestFragment) : Observer<String> {

    override fun onChanged(suggestion: String?) {
        // Null values are ignored.
        suggestion ?: return
        when {
            suggestion.isBlank() -> fragment.navController.value.popBackStack()
            else -> {
                // An unchanged query is not reassigned.
                if (suggestion != fragment.query) {
                    fragment.query = suggestion
                }
                // Debounce: restart the pending search on every change
                fragment.handler.run {
                    removeCallbacks(fragment.runnable)
                    // Changes at 0 ms and 300 ms run the runnable once, at 800 ms.
                    postDelayed(fragment.runnable, 500L)
                }
            }
        }
    }
}

class SearchQueryObserver(private val fragment: SearchSuggestFragment) : Observer<String> {

    override fun onChanged(query: String?) {
        query ?: return
        fragment.search(query)
    }
}

class SearchCloseObserver(private val fragment: SearchSuggestFragment) : Observer<Unit> {

    override fun onChanged(unit: Unit?) {
        fragment.requireActivity().finish()
    }
}
