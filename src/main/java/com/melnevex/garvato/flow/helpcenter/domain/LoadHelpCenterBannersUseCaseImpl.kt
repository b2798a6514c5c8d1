/*
 * Loads help center banners by delegating straight to BannerRepository, passing its Result back
 * unchanged with no added handling or dispatcher switch.
 */
package com.melnevex.garvato.flow.helpcenter.domain

import com.melnevex.garvato.flow.banner.repository.BannerRepository
import com.melnevex.garvato.flow.home.model.BannerModel

class LoadHelpCenterBannersUseCaseImpl(
  private val bannerRepo: BannerRepository
) :
    LoadHelpCenterBannersUseCase {

  override suspend fun execute(): Result<List<BannerModel>> {

    return bannerRepo.getHelpCenterBanners()
  }
}
