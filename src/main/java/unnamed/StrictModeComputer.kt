/*
 * Implements a SpecificationComputer whose compute never returns a value. It builds a
 * WindowStrictModeException once, at construction. Depending on the verification mode, compute
 * throws that exception, logs the message and returns null, or returns null silently. require
 * ignores its arguments, so chained checks change nothing.
 */
package unnamed

import androidx.window.core.Logger
import androidx.window.core.SpecificationComputer
import androidx.window.core.WindowStrictModeException

class StrictModeComputer<T : Any>(
    private val value: T,
    private val tag: String,
    private val message: String,
    private val logger: Logger,
    private val verificationMode: SpecificationComputer.VerificationMode,
) : SpecificationComputer<T>() {
    private val exception: WindowStrictModeException

    init {
        val baseException = WindowStrictModeException(createMessage(value, message))
        val baseStackTrace = baseException.stackTrace
        // Strip the two innermost stack frames
        val strippedInternalStackTrace = baseStackTrace.drop(2).toTypedArray()
        baseException.stackTrace = strippedInternalStackTrace
        exception = baseException
    }

    override fun compute(): T? {
        return when (verificationMode) {
            SpecificationComputer.VerificationMode.STRICT -> throw exception
            SpecificationComputer.VerificationMode.LOG -> {
                logger.debug(tag, createMessage(value, message))
                null
            }

            SpecificationComputer.VerificationMode.QUIET -> null
        }
    }

    /**
     * Returns this same instance, so the condition is never evaluated and the result of compute
     * stays the same.
     */
    override fun require(
        message: String,
        condition: (T) -> Boolean,
    ): SpecificationComputer<T> {
        return this
    }
}
