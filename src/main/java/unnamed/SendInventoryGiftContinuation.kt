package unnamed

import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel

/**
 * Suspending extension delegating to the view model's sendInventoryGift.
 */
internal suspend fun GiftViewModel.`sendInventoryGiftContinuation`() = this.sendInventoryGift()
