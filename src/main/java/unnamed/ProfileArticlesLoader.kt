/*
 * Loads one page of profile articles. It posts ResultLoading, then posts the
 * handleException-wrapped result of LoadProfileArticlesLambda to _articlesResponse, and advances
 * currentPage only on a non-empty success.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileArticleTabViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

internal suspend fun ProfileArticlesLoader(viewModel: ProfileArticleTabViewModel, page: Int) {
    viewModel._articlesResponse.postValue(ResultLoading)
    val result = handleException(LoadProfileArticlesLambda(viewModel, page, null))
    viewModel._articlesResponse.postValue(result)

    // Move to the next page only when this page returned items
    if (result is ResultSuccess) {
        // A null item list counts as empty, so currentPage stays the same and the next call asks
        // for the same page again.
        val isNotEmpty = (result.item as Collection<*>?)?.isNotEmpty() ?: false
        if (isNotEmpty) {
            viewModel.currentPage += 1
        }
    }
}
