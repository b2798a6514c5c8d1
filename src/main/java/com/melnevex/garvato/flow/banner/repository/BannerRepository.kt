/*
 * Declares suspend banner lookups that return Result. The top, top-up and help-center variants
 * call getBannersByGroup with fixed group keys, so implementers supply only getAllBanners and
 * getBannersByGroup.
 */
package com.melnevex.garvato.flow.banner.repository

import com.melnevex.garvato.flow.home.model.BannerModel

interface BannerRepository {

    suspend fun getAllBanners(): Result<List<BannerModel>>

    suspend fun getTopBanners(): Result<List<BannerModel>>
    { return getBannersByGroup("top") }

    suspend fun getTopUpBanners(): Result<List<BannerModel>>
    { return getBannersByGroup("topupbanner") }

    suspend fun getBannersByGroup(group: String): Result<List<BannerModel>>

    suspend fun getHelpCenterBanners(): Result<List<BannerModel>>
    { return getBannersByGroup("helpcenter") }
}
