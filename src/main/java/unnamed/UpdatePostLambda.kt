/*
 * Suspend block that sends the given list as an update to the view model's current post. It sets
 * createPostResponseLiveData to loading first and then to the use case's result.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostViewModel
import com.melnevex.garvato.flow.home.model.PatchPostModel
import com.melnevex.garvato.utils.ResultLoading
import kotlinx.coroutines.CoroutineScope

class UpdatePostLambda(
    @JvmField val viewModel: CreatePostViewModel,
    @JvmField val tags: List<PatchPostModel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // LiveData.setValue must be called on the main thread, so this block has to run on a main
        // dispatcher. Observers see ResultLoading before the result.
        viewModel.createPostResponseLiveData.setValue(ResultLoading)
        // postId must already be set. If it is null, this throws before the result is set, so
        // ResultLoading stays the last published value.
        val result = viewModel.updatePostUseCase.execute(viewModel.postId!!, tags)
        viewModel.createPostResponseLiveData.setValue(result)
    }
}
