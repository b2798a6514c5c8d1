/*
 * Implements the geo-IP lookup by calling GeoService with the configured GEO_IP_URL on the IO
 * dispatcher, then turning the response into a Result with convertToResult.
 */
package com.melnevex.garvato.flow.common.repository.geo

import com.melnevex.garvato.api.geo.GeoService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.portune.model.GeoIpModel
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext
import com.melnevex.garvato.constant.AppConfig

class GeoRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    val geoService: GeoService
) : GeoRepository {

    /**
     * The URL comes from AppConfig, so callers pass nothing.
     */
    override suspend fun getGeoIp(): Result<GeoIpModel> = withContext(dispatchers.io) {
        return@withContext geoService.getGeoIp(AppConfig.GEO_IP_URL)
            .convertToResult()
    }
}
