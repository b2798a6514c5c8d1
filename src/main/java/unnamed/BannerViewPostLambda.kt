/*
 * Sends a view event for the banner with bannerId through the repository's service and returns the
 * response converted by convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class BannerViewPostLambda(
    private val repository: WidgetRepositoryImpl,
    private val bannerId: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val response =
            repository.service.postBannerView(bannerId)
        return response.convertToResult()
    }
}
