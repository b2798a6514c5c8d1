/*
 * Contract for a suspending geo-IP lookup, wrapped in Result.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.portune.model.GeoIpModel
import com.melnevex.garvato.utils.Result

interface GetGeoIpUseCase {
    suspend fun execute(): Result<GeoIpModel>
}
