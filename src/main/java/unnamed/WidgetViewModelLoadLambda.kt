/*
 * Suspend block that runs a WidgetViewModelLoadBlock built from viewModel and index through
 * handleException.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel

import kotlinx.coroutines.CoroutineScope

class WidgetViewModelLoadLambda(
    private val viewModel: WidgetViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block's third argument is passed as null.
        handleException(WidgetViewModelLoadBlock(viewModel, index, null))
    }
}
