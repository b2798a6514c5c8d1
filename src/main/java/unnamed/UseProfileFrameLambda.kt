/*
 * Suspend block that runs the view model's use-profile-frame use case with the frame id and the
 * view model's current request, and returns the inventory list result.
 */
package unnamed

import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.Result

class UseProfileFrameLambda(private val viewModel: ItemInventoryViewModel, private val frameId: Int) : suspend () -> Result<List<ItemInventoryResponse>> {
  public override suspend fun invoke(): Result<List<ItemInventoryResponse>> =
      viewModel.useProfileFrameUseCase.execute(frameId, viewModel.request)
}
