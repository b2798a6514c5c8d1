/*
 * Continuation used when CreatePostRepositoryImpl.updatePost suspends. It keeps the value it is
 * resumed with and a state label, then calls updatePost again with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.melnevex.garvato.flow.home.createpost.repository.CreatePostRepositoryImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdatePostContinuation(
    private val repository: CreatePostRepositoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
        var result: Any? = null
        var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result.value
            // Or-ing in Int.MIN_VALUE sets the sign bit and keeps the low bits, so label 1 becomes
            // Int.MIN_VALUE + 1.
            label = label or Int.MIN_VALUE
            // Re-enter updatePost with this continuation so that it resumes its own state
            val updatePost = CreatePostRepositoryImpl::updatePost as (CreatePostRepositoryImpl, Any?, Any?, Continuation<Any?>) -> Any?
            return updatePost(repository, null, null, this)
        }
    }
