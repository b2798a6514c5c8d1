/*
 * Holds the suspended state of saveTempImageToPublicDir on one PhotoPickerCompat, namely the
 * resume result and the state label. When resumed, it re-enters that function with itself as the
 * continuation.
 */
package unnamed

import com.melnevex.garvato.media.PhotoPickerCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SaveTempImageContinuation(
    private val compat: PhotoPickerCompat,
    outerCont: Continuation<*>
) : ContinuationImpl(outerCont as Continuation<Any?>) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(res: Result<Any?>): Any? {
        // Stores the whole Result, so a failure is kept as a value here rather than thrown.
        result = res
        // Marks the continuation as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        return compat.saveTempImageToPublicDir(this)
    }
}
