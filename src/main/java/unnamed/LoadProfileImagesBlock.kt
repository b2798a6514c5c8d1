/*
 * Fetches one page of the user's own images through handleException, posting a loading state and
 * then the result to the view model's image response, and advances the page counter after a
 * non-empty success.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileImageTabViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class LoadProfileImagesBlock(private val model: ProfileImageTabViewModel) {
    suspend fun load() {
        model._imageResponse.postValue(ResultLoading)
        val result = handleException(FetchMyImagesAction(model, null))
        model._imageResponse.postValue(result)
        if (result is ResultSuccess) {
            val items = result.item as Collection<*>?
            // Move to the next page only when this page returned images
            if (!items.isNullOrEmpty()) {
                model.currentPage = model.currentPage + 1
            }
        }
    }
}
