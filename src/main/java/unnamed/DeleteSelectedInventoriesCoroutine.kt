package unnamed

import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel

class DeleteSelectedInventoriesCoroutine(
    private val viewModel: ItemInventoryViewModel,
    private val inventories: List<*>,
) {
    /**
     * The view model's request is read when invoked, not at construction.
     */
    suspend operator fun invoke() =
        viewModel.deleteInventoriesUseCase.execute(inventories as List<com.melnevex.garvato.models.data.ItemInventoryUiData>, viewModel.request)
}
