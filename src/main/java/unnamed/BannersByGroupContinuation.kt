/*
 * Fetches banners from the repository with a null group and returns its result unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.banner.repository.BannerRepositoryImpl

suspend fun BannersByGroupContinuation(repository: BannerRepositoryImpl): Result<*> {
    val groupField: String? = null
    return repository.getBannersByGroup(groupField)
}
