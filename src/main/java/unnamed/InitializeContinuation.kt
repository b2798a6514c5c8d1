package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * This `Continuation` exists so that it may be called when its `result` is set, and invokes the
 * original `initialize` method.
 */
class InitializeContinuation(
    private val owner: IsolationWorker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var cachedOwner: IsolationWorker? = null
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumption, so initialize can tell it apart from a
        // fresh call.
        this.state = this.state or Int.MIN_VALUE
        return owner.initialize(this)
    }
}
