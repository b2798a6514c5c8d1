/*
 * Cold flow that, once collected, loads article info by article id and emits it paired with the
 * given post id.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.domain.GetPostArticleInfoUseCaseImpl
import com.melnevex.garvato.models.data.PostArticleInfoResultData
import kotlinx.coroutines.flow.flow

fun GetPostArticleInfoUseCaseImpl.postArticleInfoFlow(articleId: Int, postId: String) = flow {
    val result = repos.getArticleInfo(articleId)
    emit(PostArticleInfoResultData(postId, result))
}
