/*
 * Declares a Retrofit call that fetches geo-IP data from a caller-supplied full URL.
 */
package com.melnevex.garvato.api.geo

import com.melnevex.garvato.flow.portune.model.GeoIpModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface GeoService {

    @GET
    suspend fun getGeoIp(@Url url: String): Response<GeoIpModel>
}
