/*
 * Contract for loading help center banners, with success or failure wrapped in a Result.
 */
package com.melnevex.garvato.flow.helpcenter.domain

import com.melnevex.garvato.flow.home.model.BannerModel

interface LoadHelpCenterBannersUseCase {

  suspend fun execute(): Result<List<BannerModel>>

}
