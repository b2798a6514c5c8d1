/*
 * Loads one page of the profile's videos: posts a loading state, runs the fetch through the
 * exception handler, posts its result, and advances the page only when the success holds a
 * non-empty collection.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileVideoTabViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

internal suspend fun ProfileVideoTabViewModel.loadProfileVideosLambda() {
    _videosResponse.postValue(ResultLoading)
    val fetchMyVideosCoroutine = FetchMyVideosCoroutine(this)
    val result = handleException { fetchMyVideosCoroutine.run() }
    _videosResponse.postValue(result)
    if (result is ResultSuccess && !(result.item as Collection<*>?).isNullOrEmpty()) {
        currentPage += 1
    }
}
