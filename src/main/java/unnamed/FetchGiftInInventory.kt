package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl
import com.melnevex.garvato.models.request.GiftInInventoryRequest

//gift
internal suspend fun LiveRepositoryImpl.FetchGiftInInventory(req: GiftInInventoryRequest) =
    convertToResult(
        service.getGiftInInventory(
            req.categoryId,
            req.status.typeName,
            req.sortType.valueSortBy,
            req.desc
        )
    )
