/*
 * Fetches the banner item list through the repository's service and wraps the response with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryImpl

suspend fun FetchBannerItemsCoroutine(repository: WidgetRepositoryImpl) =
    repository.service.getBannerItemsList().convertToResult()
