@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchPdpaAgreementsContinuation(
    val model: SplashScreenViewModel2,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var cachedModel: SplashScreenViewModel2? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result;
        // With the bit already set, fetchNewPdpaAgreements was entered with this frame and has
        // ended: its result is handed on instead of fetching again.
        if ((this.label and Int.MIN_VALUE) != 0) return result.getOrThrow()
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label = this.label or Int.MIN_VALUE;
        // Re-enters fetchNewPdpaAgreements with this object as its own frame; returns either the
        // final value or the suspension marker if it suspends again.
        return (model::fetchNewPdpaAgreements as Function1<Continuation<Any?>, Any?>).invoke(this);
    }
}
