/*
 * Contract for loading the home banners as a list wrapped in a Result.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.utils.Result

interface GetBannerItemsUseCase {

    suspend fun execute(): Result<List<BannerModel>>

}
