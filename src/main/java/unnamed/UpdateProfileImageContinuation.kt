/*
 * Holds the state of one suspended LoginRepositoryImpl.updateProfileImageFromFacebook call. It
 * keeps result and label between resumptions, and each resumption re-enters that method with this
 * object.
 */
package unnamed

import com.melnevex.garvato.flow.login.repository.LoginRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateProfileImageContinuation(
    val repository: LoginRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps the lower bits, which record the resume point.
        label = label or Int.MIN_VALUE
        // Resumes updateProfileImageFromFacebook with this continuation as its state holder.
        val update = LoginRepositoryImpl::updateProfileImageFromFacebook as
            Function4<LoginRepositoryImpl, Any?, Any?, Continuation<Any?>, Any?>
        // On resumption both other arguments are null. The method's return value, including
        // COROUTINE_SUSPENDED, goes straight back to the caller.
        return update.invoke(repository, null, null, this)
    }
}
