/*
 * Fetches the banners of a group from the repository's service and converts the response with
 * toResult.
 */
package unnamed

import com.melnevex.garvato.extension.toResult
import com.melnevex.garvato.flow.banner.repository.BannerRepositoryImpl

suspend fun getBannersByGroupCoroutine(repository: BannerRepositoryImpl, group: String) =
    repository.service.getBannersByGroup(group).toResult()
