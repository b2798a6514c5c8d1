package unnamed

import com.melnevex.garvato.flow.home.timeline.viewmodel.ServiceInfoCollector
import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class TimelinePostInfoCollector(
    private val postId: Int,
    private val viewModel: TimelineListViewModel,
    private val consumePostId: String?,
) {
    // Runs the post service info flow on the IO dispatcher and collects it for the view model.
    suspend fun collect() {
        // catch sits before flowOn, so both the use case flow and its error handler run on IO,
        // while collection stays on the caller's context.
        val flow = viewModel.getPostServiceInfoUseCase.execute(
            postId, consumePostId
        ).catch(CatchErrorLambda(null, 7)).flowOn(Dispatchers.IO)
        flow.collect(ServiceInfoCollector(viewModel, consumePostId))
    }
}
