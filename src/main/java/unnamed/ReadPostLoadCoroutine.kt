/*
 * Loads a post by id into the view model's post result. With no network it posts a failure
 * carrying the model's no-internet exception and stops. Otherwise it posts the use case result as
 * it is, and on success fetches embed data, treating the item as a FeedModel.
 */
package unnamed

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class ReadPostLoadCoroutine(private val model: ReadPostViewModel, private val postId: String) {

    suspend fun run() {
        if (!model.networkHelper.isNetworkConnected()) {
            model._postByIdResult.postValue(ResultFailed(model.noInternetException))
            return
        }
        val result = model.getPostByIdUseCase.execute(postId)
        model._postByIdResult.postValue(result)
        if (result is ResultSuccess) {
            model.getEmbedDataIfNeed(result.item as FeedModel)
        }
    }
}
