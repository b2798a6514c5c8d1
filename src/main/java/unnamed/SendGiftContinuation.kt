package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.flow.live.model.SendGiftModel

/**
 * SendGiftUseCaseImpl's IO step: posts the gift and waits for the server's answer.
 */
suspend fun sendGiftOnIo(liveId: Int, giftId: Int, amount: Int): SendGiftModel =
    GarvaToApplication.getUserContext().liveProvider.sendGift(liveId, giftId, amount).await()
