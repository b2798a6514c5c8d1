package unnamed

import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel

internal class UnusedProfileFrameCoroutine(
	private val viewModel: ItemInventoryViewModel,
	private val frameId: Int
) : suspend () -> Any? {
	override suspend fun invoke(): Any? {
		// Reads viewModel.request when invoked, not when constructed.
		return viewModel.unusedProfileFrameUseCase.execute(frameId, viewModel.request)
	}
}
