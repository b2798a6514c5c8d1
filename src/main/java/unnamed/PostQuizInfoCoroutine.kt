package unnamed

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Collects the quiz info flow for a post on Dispatchers.IO into a ReadPostInfoCollector and drops
 * any upstream error without reporting it.
 */
internal suspend fun ReadPostViewModel.loadPostQuizInfo(postId: Int, post: FeedModel?) {

    // When post is null, post?.id.toString() gives the string "null".
    getPostQuizInfoUseCase.execute(postId, post?.id.toString())
        .catch { }
        .flowOn(Dispatchers.IO)
        .collect(ReadPostInfoCollector(this, post, 2))
}
