/*
 * Wraps LiveGiftRankFragment.liveSendPointRankResponse as a one-argument function, so a
 * ResultResponse callback can be handed to it.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.fragment.LiveGiftRankFragment

class LiveGiftRankFunction(
    private val receiver: LiveGiftRankFragment,
) : Function1<ResultResponse, Unit> {
    override fun invoke(result: ResultResponse) {
        receiver.liveSendPointRankResponse(result)
    }
}
