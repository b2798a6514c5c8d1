package unnamed

import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel

/**
 * A small helper that centralizes the call to the item-inventory use case for a given viewmodel.
 */
class ItemInventoryFetcher(private val viewModel: ItemInventoryViewModel) {
    /**
     * Reads viewModel.request when called, not when this fetcher is built.
     */
    suspend fun fetch() = viewModel.getItemInventoryUseCase.execute(viewModel.request)
}
