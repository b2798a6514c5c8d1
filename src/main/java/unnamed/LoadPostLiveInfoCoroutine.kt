/*
 * Loads live info for one post through the view model's use case and collects it with
 * PostLiveInfoCollector.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class LoadPostLiveInfoCoroutine(
    private val postId: Int,
    private val viewModel: TimelineListViewModel,
    private val postKey: String,
) {
    suspend operator fun invoke() {
        // flowOn moves only the operators above it to the IO dispatcher, so collection stays in
        // the caller's context.
        viewModel.getPostLiveInfoUseCase.execute(postId, postKey)
            .catch(ResultSuccessHandler(null, 5))
            .flowOn(Dispatchers.IO)
            .collect(PostLiveInfoCollector(0, viewModel, postKey))
    }
}
