/*
 * Suspend lambda that asks the inventory view model's unused-profile-frame use case for inventory
 * items, passing the frame id and the view model's request.
 */
package unnamed

import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result

internal class UnusedProfileFrameCoroutine(
	private val viewModel: ItemInventoryViewModel,
	private val frameId: Int
) : suspend () -> Result<List<ItemInventoryResponse>> {
	override suspend fun invoke(): Result<List<ItemInventoryResponse>> {
		// The view model's request is read at each call, not at construction.
		return viewModel.unusedProfileFrameUseCase.execute(frameId, viewModel.request)
	}
}
