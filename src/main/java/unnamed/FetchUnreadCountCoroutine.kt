/*
 * Suspend lambda with no arguments that returns whatever the widget view model's
 * notification-count use case yields.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel

internal class FetchUnreadCountCoroutine(
	private val viewModel: WidgetViewModel
) : suspend () -> Any? {
	override suspend fun invoke(): Any? {
		return viewModel.fetchNotificationCountUseCase.execute()
	}
}
