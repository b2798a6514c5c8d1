/*
 * Dislikes the view model's current feed item and, on success, stores the returned item in its
 * place.
 */
package unnamed

import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun dislikePostCoroutine(viewModel: ReadPostViewModel) {
    viewModel.run {
        // Failed and loading results leave the current item as it was.
        when (val result = dislikePostUseCase.execute("${currentFeedModel?.id}")) {
            is ResultSuccess -> currentFeedModel = result.item
            is ResultFailed -> {}
            is ResultLoading -> {}
        }
    }
}
