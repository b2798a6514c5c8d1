/*
 * On dialog dismiss, emits the stored response and completes the emitter, so the stream ends only
 * after the dialog closes.
 */
package unnamed

import android.content.DialogInterface
import io.reactivex.ObservableEmitter
import okhttp3.Response

class ResponseEmitDismissListener(
    private val emitter: ObservableEmitter<Response>,
    private val response: Response
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        emitter.onNext(response)
        emitter.onComplete()
    }

}
