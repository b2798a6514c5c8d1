/*
 * Suspend wrapper that runs the blocked-users use case and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.common.domain.GetBlockedUsersUseCaseImpl

class GetBlockedUsersContinuation(private val impl: GetBlockedUsersUseCaseImpl) {

    suspend fun invokeSuspend(): Any? {
        return impl.execute()
    }
}
