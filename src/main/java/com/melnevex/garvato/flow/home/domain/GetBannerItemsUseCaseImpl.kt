/*
 * Loads banners by returning the widget repository's banner list Result as it is, so both success
 * and failure reach the caller unchanged.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.utils.Result

class GetBannerItemsUseCaseImpl constructor(
    private val widgetRepository: WidgetRepository
) :
    GetBannerItemsUseCase {

    override suspend fun execute(): Result<List<BannerModel>> {
        return widgetRepository.getBannerItemsList()
    }

}
