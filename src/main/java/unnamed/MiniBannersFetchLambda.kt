/*
 * Fetches mini banners from the repository's service and converts the response with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl

suspend fun MiniBannersFetchLambda(repository: LiveRepositoryImpl) = repository.service.getMiniBanners().convertToResult()
