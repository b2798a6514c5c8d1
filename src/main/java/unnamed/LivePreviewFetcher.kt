/*
 * Fetches the live preview through the repository's service and converts the response into a
 * result value with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class LivePreviewFetcher(private val repository: LiveRepositoryImpl) {

    suspend operator fun invoke(scope: CoroutineScope) =
        repository.service.getLivePreview().convertToResult()
}
