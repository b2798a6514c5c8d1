/*
 * Holds the suspended state of CreatePostRepositoryImpl.createPost. When resumed, it stores the
 * incoming result, sets the sign bit of state and calls createPost again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.home.createpost.repository.CreatePostRepositoryImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CreatePostContinuation(
    private val repository: CreatePostRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        return repository.createPost(null, this)
    }
}
