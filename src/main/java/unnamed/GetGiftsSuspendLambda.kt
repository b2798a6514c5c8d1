/*
 * Fetches one page of gifts from the repository's service and converts the response into a result.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl

internal suspend fun getGifts(repository: LiveRepositoryImpl, page: Int, pageSize: Int) =
  repository.service.getGifts(page, pageSize).convertToResult()
