package unnamed

import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel

class UseProfileFrameLambda(private val viewModel: ItemInventoryViewModel, private val frameId: Int) : suspend () -> Any? {
  /**
   * Runs the use-frame use case with the view model's current request.
   */
  public override suspend fun invoke(): Any? =
      viewModel.useProfileFrameUseCase.execute(frameId, viewModel.request)
}
