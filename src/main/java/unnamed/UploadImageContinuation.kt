/*
 * Holds the suspension state of UploadImageUseCaseImpl.execute, including the use case and the
 * progress callback, so they survive a suspension. When resumed, it re-enters execute.
 */
package unnamed

import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.flow.upload.domain.UploadImageUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UploadImageContinuation(private val owner: UploadImageUseCaseImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion){
    var useCase: UploadImageUseCaseImpl? = null
    var progressCallback: UploadProgressCallback? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit of label is set, and its lower bits are left as they were before execute
        // runs again.
        this.label = this.label or Int.MIN_VALUE
        return owner.execute(null, null, this)
    }
}
