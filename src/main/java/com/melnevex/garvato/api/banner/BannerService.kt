package com.melnevex.garvato.api.banner

import com.melnevex.garvato.flow.home.model.BannerModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The banners BannerRepositoryImpl reads (BannerProvider's /banners/{group} path; /banners for all groups). */
interface BannerService {

    @GET("/banners")
    suspend fun getAllBanners(): Response<List<BannerModel>>

    @GET("/banners/{group}")
    suspend fun getBannersByGroup(@Path("group") group: String?): Response<List<BannerModel>>
}
