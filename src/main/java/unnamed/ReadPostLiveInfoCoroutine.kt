/*
 * Collects live info for one post: the use case runs with type and the feed id as text (a null
 * feed gives "null").
 */
package unnamed

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ReadPostLiveInfoCoroutine(val viewModel: ReadPostViewModel, val type: Int, val feed: FeedModel?) {
    suspend fun collectLiveInfo() {
        @Suppress("UNCHECKED_CAST")
        val onError = CatchErrorLambda(1) as suspend FlowCollector<*>.(Throwable) -> Unit
        // Because flowOn comes after catch, both the use case and CatchErrorLambda run on IO,
        // while ReadPostInfoCollector receives values in the caller's context.
        viewModel.getPostLiveInfoUseCase
            .execute(type, feed?.id.toString())
            .catch(onError)
            .flowOn(Dispatchers.IO)
            .collect(ReadPostInfoCollector(viewModel, feed, 1))
    }
}
