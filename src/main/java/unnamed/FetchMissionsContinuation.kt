@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchMissionsContinuation(val viewModel: MainReferralViewModel,
                                completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var savedViewModel: MainReferralViewModel? = null
    @JvmField
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var labelMask = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The incoming result is stored before resuming, so it is available once fetchMissions
        // runs again.
        this.result = result
        // With the sign bit already set, fetchMissions was entered with this frame and has ended:
        // its result is handed on instead of fetching again.
        if ((this.labelMask and Int.MIN_VALUE) != 0) return result.getOrThrow()
        // ORs in only the sign bit (Int.MIN_VALUE) and leaves the lower label bits untouched.
        this.labelMask = this.labelMask or -2147483648
        // Resumes fetchMissions directly with this continuation
        return (this.viewModel::fetchMissions as (Continuation<Any?>) -> Any?).invoke(this)
    }
}
