/*
 * Suspend lambda that fetches the live setting through the repository's service and returns it
 * wrapped by convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class GetLiveSettingSuspendLambda(
    private val repository: LiveRepositoryImpl,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return convertToResult(repository.service.getLiveSetting())
    }
}
