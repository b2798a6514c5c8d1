/*
 * Loads one page of gifts from the live inventory. It passes the filter's type name and the sort's
 * sort-by value to the service, then converts the reply with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl
import com.melnevex.garvato.models.request.ItemInventoryFilterType
import com.melnevex.garvato.models.request.ItemInventorySortType

suspend fun LiveRepositoryImpl.loadLiveGiftInventory(
    next: Int,
    filter: ItemInventoryFilterType,
    sort: ItemInventorySortType,
    isHead: Boolean
) = service.getGiftInInventory(
    next,
    filter.typeName,
    sort.valueSortBy,
    isHead
).convertToResult()
