/*
 * Maps a raw inventory list into models through the view model's mapper, as a suspending call.
 */
package unnamed

import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel

/**
 * The list is typed List<*>, so the mapper decides how to handle each element type.
 */
suspend fun mapInventoryItemsLambda(viewModel: ItemInventoryViewModel, listItem: List<*>) =
    viewModel.itemInventoryMapper.mapToModel(listItem)
