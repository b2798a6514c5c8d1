package unnamed

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepositoryImpl

class PostCommentContinuation(private val repository: TimelineRepositoryImpl) {
    suspend fun execute(postId: String, text: String): Any? {
        // The caller's post id and text are passed on, and the repository result is returned as is.
        return repository.postComment(postId, text)
    }

}
