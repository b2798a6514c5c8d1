// DispatchLambda2 kind 10: another version of SearchResultFragment (initSearchResultTabFragment(), which the fragment lacks); nothing builds this kind, so it stays out of the build.

package unnamed

import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.flow.search.view.SearchResultFragment
import kotlinx.coroutines.launch

fun dispatchLambda2OtherVersions(target: Any, caseId: Int) {
    when (caseId) {
        10 -> {
            val fragment = target as SearchResultFragment
            // initSearchResultTabFragment runs in a coroutine, so it is tied to the fragment's
            // lifecycle scope.
            fragment.lifecycleScope.launch {
                fragment.initSearchResultTabFragment()
            }
        }
    }
}
