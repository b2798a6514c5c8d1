/*
 * Lets a caller suspend on the widget-list use case's execute result.
 */
package unnamed

import com.melnevex.garvato.flow.home.domain.GetWidgetListUseCaseImpl

class GetWidgetListContinuation(private val useCase: GetWidgetListUseCaseImpl) {
    suspend fun load() = useCase.execute()
}
