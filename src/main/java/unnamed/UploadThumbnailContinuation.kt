@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.files.repository.FilesRepository
import com.melnevex.garvato.flow.upload.FileUploadCallBack
import com.melnevex.garvato.flow.upload.domain.UploadVideoUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that holds the suspended state of [UploadVideoUseCaseImpl]'s thumbnail upload
 * and re-enters it when resumed.
 */
class UploadThumbnailContinuation(
    val useCase: UploadVideoUseCaseImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * These fields keep the suspended upload's state between suspensions; label records the point
     * at which the upload resumes.
     */
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var callBack: FileUploadCallBack? = null
    var text: String? = null
    var repository: FilesRepository? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the outcome of the step the upload suspended on, so the re-entered call can read
        // it.
        this.result = result
        // Marks the continuation as resumed so the upload continues where it stopped.
        label = label or Int.MIN_VALUE
        return UploadVideoUseCaseImpl.`access$uploadThumbnailImage`(useCase, null, null, null, this)
    }
}
