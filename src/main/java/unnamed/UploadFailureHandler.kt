/*
 * Forwards an upload failure to the listener, and does nothing when the listener is null.
 */
package unnamed

import com.melnevex.garvato.listener.UploadFileListener

class UploadFailureHandler(private val listener: UploadFileListener?) :
    (@ParameterName(name = "it") Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        listener?.onUploadFail(it)
    }
}
