/*
 * Runs both banner lookups on the injected dispatcher via withContext, so any caller thread may
 * suspend on them.
 */
package com.melnevex.garvato.flow.banner.repository

import com.melnevex.garvato.api.banner.BannerService
import com.melnevex.garvato.flow.home.model.BannerModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import unnamed.BannerListFetcher
import unnamed.getBannersByGroupCoroutine

class BannerRepositoryImpl(
        @JvmField val dispatcher: CoroutineDispatcher,
        @JvmField val service: BannerService
)
: BannerRepository
{

    // Builds a BannerListFetcher over this repository and casts its result to the declared type.
    override suspend fun getAllBanners(): Result<List<BannerModel>> =
            withContext(dispatcher) { BannerListFetcher(this@BannerRepositoryImpl).fetch() as Result<List<BannerModel>> }

    // The group defaults end here; for example, getTopBanners passes group "top".
    override suspend fun getBannersByGroup(group: String): Result<List<BannerModel>> =
            withContext(dispatcher) { getBannersByGroupCoroutine(this@BannerRepositoryImpl, group) as Result<List<BannerModel>> }
}
