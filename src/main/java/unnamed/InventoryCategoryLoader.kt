/*
 * Suspends on the view model's inventory-category use case and returns whatever execute produces.
 */
package unnamed

import com.melnevex.garvato.flow.inventory.viewmodel.InventoryActivityViewModel

class InventoryCategoryLoader(private val viewModel: InventoryActivityViewModel) {
    suspend operator fun invoke() = viewModel.getInventoryCatUseCase.execute()
}
