/*
 * Deletes the given inventories by passing them, with the view model's current request, to the
 * view model's delete use case.
 */
package unnamed

import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel
import com.melnevex.garvato.models.data.ItemInventoryUiData

class DeleteSelectedInventoriesCoroutine(
    private val viewModel: ItemInventoryViewModel,
    private val inventories: List<ItemInventoryUiData>,
) {
    suspend operator fun invoke() =
        viewModel.deleteInventoriesUseCase.execute(inventories, viewModel.request)
}
