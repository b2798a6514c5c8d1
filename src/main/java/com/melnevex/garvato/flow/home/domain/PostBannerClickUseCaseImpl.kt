/*
 * Forwards a banner click report for the given banner id to the widget repository and returns its
 * result unchanged.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.utils.Result

class PostBannerClickUseCaseImpl(private val repository: WidgetRepository) : PostBannerClickUseCase {

    override suspend fun execute(bannerId: Int): Result<Unit> {
        return repository.postBannerClick(bannerId)
    }
}
