/*
 * Loads a post's article info as a flow on the IO dispatcher. Errors are routed to
 * CatchErrorLambda, and each emitted value goes to ReadPostInfoCollector together with the view
 * model and feed model.
 */
package unnamed

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun loadReadPostArticle(
    viewModel: ReadPostViewModel,
    postId: Int,
    feedModel: FeedModel?
) {
    viewModel.getPostArticleInfoUseCase
        .execute(postId, feedModel?.id.toString())
        .catch(CatchErrorLambda(0))
        .flowOn(Dispatchers.IO)
        .collect(ReadPostInfoCollector(viewModel, feedModel, 0))
}
