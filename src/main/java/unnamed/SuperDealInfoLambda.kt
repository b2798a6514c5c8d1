/*
 * Fetches super deal info by id from the repository's service and converts the response into a
 * result.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl

suspend fun superDealInfoLambda(
    repository: LiveRepositoryImpl,
    superDealId: Int
) =
    repository.service.getSuperDealInfo(superDealId)
        .convertToResult()
