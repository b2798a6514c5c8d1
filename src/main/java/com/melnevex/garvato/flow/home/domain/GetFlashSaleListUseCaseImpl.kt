/*
 * Gets the flash sale services for the given page and length from the widget repository.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.utils.Result

class GetFlashSaleListUseCaseImpl constructor(
    private val repository: WidgetRepository
) : GetFlashSaleListUseCase {

    override suspend fun execute(page: Int, length: Int): Result<List<WidgetServiceFlashSaleModel>> {
        // At runtime the cast checks only that the value is a Result. The list's element type is
        // erased and is not checked here.
        return repository.getServiceFlashSaleList(page, length) as Result<List<WidgetServiceFlashSaleModel>>
    }
}
