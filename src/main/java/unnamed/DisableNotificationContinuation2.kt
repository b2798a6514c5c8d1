/*
 * Holds the suspended state of NotificationRepositoryImpl.disableNotification. invokeSuspend
 * stores the resume value and calls that method again, passing this object as its continuation, so
 * the saved fields carry state from one call to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.common.repository.notification.NotificationRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class DisableNotificationContinuation2
public constructor(@JvmField val repository: NotificationRepositoryImpl, completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField public var savedRepository: NotificationRepositoryImpl? = null
    @JvmField public var result: Any? = null
    @JvmField public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // This sets the sign bit of label and leaves its low bits unchanged. For example, label 2
        // becomes Int.MIN_VALUE + 2, which is -2147483646.
        this.label = this.label.or(Int.MIN_VALUE)
        // Resumes disableNotification with this continuation.
        @Suppress("UNCHECKED_CAST")
        return (repository::disableNotification as Function1<Continuation<Any?>, Any?>).invoke(this)
    }

}
