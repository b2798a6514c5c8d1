/*
 * Holds the suspension state for CoinRepositoryImpl.fetchCoinProductInApp and re-enters that
 * function when the coroutine resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.portune.repository.CoinRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation for fetchCoinProductInApp.
 */
class FetchCoinProductContinuation(
    private val repositoryOwner: CoinRepositoryImpl,
    completion: Continuation<*>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion as Continuation<Any?>?) {

    var repository: CoinRepositoryImpl? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Stores the resume point, with a flag held in the sign bit.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits. For example,
        // label 1 becomes 0x80000001.
        this.label = this.label or java.lang.Integer.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes its state machine.
        @Suppress("UNCHECKED_CAST")
        return (repositoryOwner::fetchCoinProductInApp as (Continuation<Any?>) -> Any?).invoke(this)
    }
}
