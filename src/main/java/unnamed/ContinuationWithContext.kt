/*
 * Passes resumption through to the delegate continuation while reporting a different coroutine
 * context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Continuation that resumes [delegate] but reports its own [context].
 */
internal class ContinuationWithContext(
    private val delegate: Continuation<Any?>,
    override val context: CoroutineContext) : Continuation<Any?> by delegate, CoroutineStackFrame {
    /**
     * Returns null when the delegate is not itself a stack frame, which ends the frame chain here.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * This frame adds no stack trace element of its own.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

}
