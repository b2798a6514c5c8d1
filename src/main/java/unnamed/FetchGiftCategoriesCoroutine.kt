package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl

/**
 * Requests gift categories from the repository's service and returns the response passed through
 * convertToResult.
 */
suspend fun fetchGiftCategories(liveRepositoryImpl: LiveRepositoryImpl): Any? {
    val response = liveRepositoryImpl.service.getGiftCategories()
    return response.convertToResult()
}
