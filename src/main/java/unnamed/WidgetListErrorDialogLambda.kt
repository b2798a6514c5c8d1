/*
 * Shows each Throwable it receives in an error dialog over the widget item list activity it holds.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.ui.WidgetItemListActivity
import com.melnevex.garvato.helper.DialogHelper

class WidgetListErrorDialogLambda(
        val activity: WidgetItemListActivity
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        DialogHelper.showErrorDialog(activity, error, null)
    }
}
