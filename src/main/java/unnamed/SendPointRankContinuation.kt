// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.android.play.core.install.InstallState
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class for suspending GetLiveSendPointRankUseCase.execute.
 */
class SendPointRankContinuation(
    val useCase: GetLiveSendPointRankUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Set by invokeSuspend to the Result this continuation was resumed with.
     */
    var result: Any? = null
    /**
     * invokeSuspend ORs in Int.MIN_VALUE, which sets only the top bit and keeps the lower bits.
     */
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.labelBits = labelBits or Int.MIN_VALUE
        // Calls execute again with null as its first argument and this continuation.
        return useCase.execute(null, this)
    }
}
