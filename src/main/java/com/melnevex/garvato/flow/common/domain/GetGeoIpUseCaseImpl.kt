/*
 * Implements GetGeoIpUseCase by handing the call straight to GeoRepository.getGeoIp; its Result,
 * success or failure, passes through unchanged.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.geo.GeoRepository
import com.melnevex.garvato.flow.portune.model.GeoIpModel
import com.melnevex.garvato.utils.Result

class GetGeoIpUseCaseImpl(private val geoRepository: GeoRepository) : GetGeoIpUseCase {

    override suspend fun execute(): Result<GeoIpModel> {
        return geoRepository.getGeoIp()
    }
}
