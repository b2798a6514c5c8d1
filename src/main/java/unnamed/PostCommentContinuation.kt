package unnamed

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepositoryImpl

class PostCommentContinuation(private val repository: TimelineRepositoryImpl) {
    suspend fun execute(): Any? {
        // Both arguments are passed as null, and the repository result is returned as is.
        return repository.postComment(null, null)
    }

}
