/*
 * Wraps a ReferralConfirmDialog's onApplyReferralCode as a one-argument function that takes a
 * Result.
 */
package unnamed

import com.melnevex.garvato.flow.referral.dialogfragment.ReferralConfirmDialog
import com.melnevex.garvato.utils.Result
import kotlin.jvm.internal.FunctionReferenceImpl

class ApplyReferralCodeReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    ReferralConfirmDialog::class.java,
    "onApplyReferralCode",
    "onApplyReferralCode(Lcom/melnevex/garvato/utils/Result;)V",
    0
), Function1<Result<*>, Any?> {
    override fun invoke(p0: Result<*>): Any? {
        // The receiver must be a ReferralConfirmDialog, or this cast throws ClassCastException.
        return (receiver as ReferralConfirmDialog).onApplyReferralCode(p0)
    }
}
