/*
 * Implements the banner-view report by passing the id straight to the widget repository's view
 * call and returning its result unchanged.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.utils.Result

class PostBannerViewUseCaseImpl(private val widgetRepository: WidgetRepository) : PostBannerViewUseCase {
    override suspend fun execute(bannerId: Int): Result<Unit> {
        return widgetRepository.postBannerView(bannerId)
    }

}
