/*
 * Declares the suspend contract for loading mini banners as a Result.
 */
package com.melnevex.garvato.flow.live.domain.minibanner

import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.utils.Result

interface GetMiniBannersUseCase {
    suspend fun execute(): Result<List<BannerModel>>
}
