/*
 * Fetches one page of user images for a tab. It posts a loading state, runs
 * FetchUserImagesCoroutine through handleException and posts whatever result comes back. It then
 * moves the page counter forward only after a non-empty success.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileImageTabViewModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun profileImageLoadCoroutine(viewModel: ProfileImageTabViewModel,
        tabIndex: Int) {
    val result: Result
    // postValue lets this run off the main thread.
    viewModel._imageResponse.postValue(ResultLoading)
    result = handleException(FetchUserImagesCoroutine(viewModel, tabIndex, null)) as Result
    viewModel._imageResponse.postValue(result)
    if (result is ResultSuccess) {
        // Only advance the page when this page returned images.
        val item = (result as ResultSuccess).item as Collection<*>?
        if (item != null && !item.isEmpty()) {
            // For example, page 2 with five images moves to 3, while an empty page stays at 2.
            viewModel.setCurrentPage(viewModel.currentPage + 1)
        }
    }
}
