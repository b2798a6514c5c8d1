/*
 * Asks the repository's service for all banners and wraps the response with toResult.
 */
package unnamed

import com.melnevex.garvato.extension.toResult
import com.melnevex.garvato.flow.banner.repository.BannerRepositoryImpl

class BannerListFetcher(val repository: BannerRepositoryImpl) {
    suspend fun fetch(): Result<Any?> {

        return repository.service.getAllBanners().toResult()
    }
}
