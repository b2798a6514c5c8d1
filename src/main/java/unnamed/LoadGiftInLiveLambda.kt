/*
 * Runs the live gift use case with the view model's inventory request.
 */
package unnamed

import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel

internal suspend fun LivePlayerViewModel.loadGiftInLive() = getGiftInLiveUseCase.execute(giftInInventoryRequest)
