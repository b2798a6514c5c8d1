/*
 * Runs the view model's claim use case on the given item data together with the view model's own
 * request.
 */
package unnamed

import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel
import com.melnevex.garvato.models.data.ItemInventoryUiData

suspend fun ClaimInventoryAction(model: ItemInventoryViewModel, data: ItemInventoryUiData) =
    model.claimInventoryUseCase.execute(data, model.request)
