/*
 * Failure callback for a multipart channel that wraps the throwable in MultipartFailed and offers
 * it to the producer scope.
 */
package unnamed

import com.melnevex.garvato.models.response.CommonMultipartResponse
import kotlinx.coroutines.channels.ProducerScope

class MultipartFailureLambda<T>(private val scope: ProducerScope<CommonMultipartResponse<T>>): Function1<Throwable, Unit> {
    override operator fun invoke(p1: Throwable): Unit {
        val failed = CommonMultipartResponse.MultipartFailed<T>(p1)
        // trySend does not suspend; if the channel is full or closed, the event is not delivered.
        scope.trySend(failed)
    }
}
