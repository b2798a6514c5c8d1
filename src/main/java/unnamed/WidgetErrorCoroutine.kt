/*
 * Runs the widget view model's processError for the given position inside handleException.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel

private suspend fun WidgetViewModel.postErrorWidget(position: Int) {
    handleException {
        processError(position)
    }
}
