package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * Odd kinds resume the continuation with the received value; kinds 2, 4, 6 and 8
 * fail it with the received throwable; the other kinds resume it with Unit.
 */
class ResumeCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Even kinds and any kind outside 1 to 8 cast the value to Throwable, so any other value there
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> resume(p1)
            3 -> resume(p1)
            5 -> resume(p1)
            7 -> resume(p1)
            else -> invoke(p1 as Throwable)
        }
    }

    fun resume(it: Any?) {
        Result.success(it).let(continuation::resumeWith)
    }

    /**
     * Kinds other than 2, 4, 6 and 8 drop the throwable and resume with Unit.
     */
    fun invoke(it: Throwable) {
        when (kind) {
            2 -> Result.failure<Unit>(it).let(continuation::resumeWith)
            4 -> Result.failure<Unit>(it).let(continuation::resumeWith)
            6 -> Result.failure<Unit>(it).let(continuation::resumeWith)
            8 -> Result.failure<Unit>(it).let(continuation::resumeWith)
            else -> Result.success(Unit).let(continuation::resumeWith)
        }
    }
}
