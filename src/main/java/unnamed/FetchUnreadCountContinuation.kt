/*
 * Serves as the suspension frame for NotificationRepositoryImpl.fetchUnreadNotificationCount. On
 * resumption it stores the result and sets the sign bit of label. It then calls the function again
 * with itself, so the function can tell a resumption from a fresh call and continue from its saved
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.leftdrawer.notification.repository.NotificationRepositoryImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchUnreadCountContinuation(
    @JvmField val repository: NotificationRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var savedRepository: NotificationRepositoryImpl? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // The return value is either the final count result or the suspension marker, if the
        // function suspends again.
        return repository.fetchUnreadNotificationCount(this)
    }
}
