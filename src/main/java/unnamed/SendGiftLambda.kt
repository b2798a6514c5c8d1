/*
 * Sends the selected gift: inventory gifts take the inventory path, and any other selection,
 * including null, goes through the store send.
 */
package unnamed

import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel
import com.melnevex.garvato.models.response.GiftInInventoryModel

suspend fun GiftViewModel.sendGift() {
    val selectedGift = this.selectedGift
    when (selectedGift) {
        is GiftInInventoryModel -> sendInventoryGift()
        else -> sendStoreGift()
    }
}
