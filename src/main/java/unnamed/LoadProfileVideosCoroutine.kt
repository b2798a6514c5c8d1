/*
 * Loads one page of profile videos: it posts loading, runs a fetcher through handleException and
 * posts its result, then advances the page counter only on a non-empty success.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileVideoTabViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun loadProfileVideos(viewModel: ProfileVideoTabViewModel, pageIndex: Int) {
    viewModel._videosResponse.postValue(ResultLoading)
    val fetcher = ProfileVideosFetcher(viewModel, pageIndex, null)
    // Whatever handleException returns is posted as is, failures included.
    val result = fetcher.handleException()
    viewModel._videosResponse.postValue(result)
    (result as? ResultSuccess<*>)?.let {
        val data = it.item as Collection<*>?
        if (data != null && !data.isEmpty()) {
            viewModel.currentPage = viewModel.currentPage + 1
        }
    }
}
