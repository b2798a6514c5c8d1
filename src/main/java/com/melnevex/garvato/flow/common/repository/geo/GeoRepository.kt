/*
 * Declares a suspending geo-IP lookup that returns a GeoIpModel wrapped in Result.
 */
package com.melnevex.garvato.flow.common.repository.geo

import com.melnevex.garvato.flow.portune.model.GeoIpModel
import com.melnevex.garvato.utils.Result

interface GeoRepository {
    suspend fun getGeoIp(): Result<GeoIpModel>
}
