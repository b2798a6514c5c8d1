/*
 * Runs the view model's follow-user use case for one user id and emits its result.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.collectFollowUserFlow(
    viewModel: WidgetViewModel,
    followUserId: Int
) {
    emit(viewModel.followUserUseCase.execute(followUserId))
}
