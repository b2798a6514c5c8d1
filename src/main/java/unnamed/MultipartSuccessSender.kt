/*
 * Offers each Unit result to the producer channel as MultipartSuccess via trySend, which drops it
 * instead of suspending when the channel cannot accept it.
 */
package unnamed

import com.melnevex.garvato.models.response.CommonMultipartResponse
import kotlinx.coroutines.channels.ProducerScope

class MultipartSuccessSender(val scope: ProducerScope<CommonMultipartResponse<Unit>>) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        scope.trySend(CommonMultipartResponse.MultipartSuccess(p0 as Unit))
    }
}
