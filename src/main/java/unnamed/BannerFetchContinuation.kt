/*
 * Resumes a suspended call to the repository's getAllBanners_IoAF18A. Each resume stores the
 * incoming value and flags the label, then calls the function again with this object as its
 * continuation, so the function can read result and label and carry on from where it paused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.banner.repository.BannerRepositoryImpl

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BannerFetchContinuation(val repository: BannerRepositoryImpl, completion: Continuation<*>?) : ContinuationImpl(completion as Continuation<Any?>?) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value;
        // The sign bit tells the suspend function it is being resumed
        this.label = this.label or Int.MIN_VALUE;
        val allBanners = repository.getAllBanners_IoAF18A(this)
        // If the call suspends again, the marker goes straight back to the resumer, which waits
        // for the next resume.
        if (allBanners == COROUTINE_SUSPENDED) return allBanners
        // A value from a finished call is wrapped in a Result before it is handed back.
        return Result<Any?>(allBanners)
    }
}
