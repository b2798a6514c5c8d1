/*
 * Passes each result to the fragment's handleWidgetResult, treating it as a list of WidgetModel.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.utils.Result

// (Result) -> Unit reference to WidgetHomeTabFragment.handleResultWidgetList
class WidgetListResultReference(private val receiver: WidgetHomeTabFragment) : (Result<*>) -> Unit {
    override fun invoke(p1: Result<*>) {
        // The cast is unchecked, so a wrong element type only fails when items are read.
        receiver.handleWidgetResult(p1 as Result<List<WidgetModel>>)
    }
}
