/*
 * Loads a post's quiz info flow, passes errors to CatchErrorLambda and feeds each value to a
 * QuizInfoCollector for the view model and tag.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.viewmodel.QuizInfoCollector
import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class TimelineQuizInfoLoader(
    private val postId: Int,
    private val viewModel: TimelineListViewModel,
    private val tag: String
) {
    suspend fun load() {
        val flow = viewModel.getPostQuizInfoUseCase.execute(postId, tag)
            .catch(CatchErrorLambda(null, 6))
        val collected = flow
            .flowOn(Dispatchers.IO)
        collected.collect(QuizInfoCollector(viewModel, tag))
    }
}
