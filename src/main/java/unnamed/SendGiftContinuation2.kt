/*
 * Calls the gift use case's execute with three zero arguments and returns its result unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.live.domain.gift.SendGiftUseCaseImpl

class SendGiftContinuation2(private val useCase: SendGiftUseCaseImpl) {
    suspend fun run(): Any? {
        return useCase.execute(
                0,
                0,
                0
        )
    }
}
