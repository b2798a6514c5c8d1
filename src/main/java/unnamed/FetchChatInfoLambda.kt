/*
 * Suspend lambda that fetches chat info for the stored request from the use case's chat repository
 * and returns the result; the scope is unused.
 */
package unnamed

import com.melnevex.garvato.flow.common.domain.FetchChatInfoByUserIdUseCaseImpl
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest

import kotlinx.coroutines.CoroutineScope

class FetchChatInfoLambda(
    private val impl: FetchChatInfoByUserIdUseCaseImpl,
    private val request: ChatInfoByUserIdRequest
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return impl.chatRepository.fetchChatInfoByUserId(request)
    }
}
