/*
 * Click handler that ignores the clicked view and reports the held model, with the adapter's
 * widget, to the adapter's listener.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.fortune.widget.model.WidgetServiceItemsModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetServiceAdapter

class WidgetServiceItemClick(
    private val adapter: WidgetServiceAdapter,
    private val model: WidgetServiceItemsModel
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The listener and widget are read on each click, so their current values are used.
        this.adapter.mListener.onWidgetServiceItemsClick(this.adapter.widget, this.model)
    }
}
