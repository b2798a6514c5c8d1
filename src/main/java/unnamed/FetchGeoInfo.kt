/*
 * Fetches geo IP data from a fixed endpoint through the repository's service and wraps the
 * response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.common.repository.geo.GeoRepositoryImpl

suspend fun fetchGeoInfo(repository: GeoRepositoryImpl) =
    repository.geoService
        .getGeoIp("https://geoip.api.example/geoip")
        .convertToResult()
