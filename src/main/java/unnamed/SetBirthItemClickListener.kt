/*
 * Click handler for one row of the birth-date list that makes that row the single selection. It
 * clears the previous selection, marks this item, redraws the old and new rows and reports the
 * item's value and the whole list to the adapter's listener. The mode 0 branch and the other
 * branch run identical steps.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.dialog.SetBirthListener
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel

internal class SetBirthItemClickListener(
    private val adapter: SetBirthDateAdapter,
    private val item: SelectedModel,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (mode == 0) {
            // A selectedPosition of -1 means no row is remembered, so the list is scanned to find
            // the previously selected entry.
            if (adapter.selectedPosition != -1) {
                adapter.getSelectedModel(
                    adapter.selectedPosition
                ).selected = false
            } else {
                // No remembered selection: find the selected entry and clear it
                val iterator = adapter.selectedList.iterator()
                var index: Int = 0
                // The scan clears every selected entry, not just the first. selectedPosition ends
                // on the last match, or stays -1 if nothing was selected.
                while (iterator.hasNext()) {
                    val current: Int = index
                    index += 1
                    if ((iterator.next() as SelectedModel).selected) {
                        adapter.selectedPosition = current
                        adapter.getSelectedModel(
                            adapter.selectedPosition
                        ).selected = false
                    }
                }
            }
            item.selected = true
            // The old row is redrawn before selectedPosition moves, so moving from row 2 to row 5
            // redraws 2 and then 5.
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = position
            adapter.notifyItemChanged(position)
            // The value is truncated by toInt, so 1990.7 reports 1990. A null value, or a missing
            // listener, skips the callback.
            val value: Number? = item.value
            if (value != null) {
                val intValue: Int = value.toInt()
                val listener: SetBirthListener? = adapter.listener
                if (listener != null) {
                    // The list must really be an ArrayList, otherwise this cast throws.
                    listener.onItemClick(intValue, adapter.selectedList as ArrayList<SelectedModel>)
                }
            }
        } else {
            if (adapter.selectedPosition != -1) {
                adapter.getSelectedModel(adapter.selectedPosition)
                    .selected = false
            } else {
                val iterator = adapter.selectedList.iterator()
                var index: Int = 0
                while (iterator.hasNext()) {
                    val current: Int = index
                    index += 1
                    if ((iterator.next() as SelectedModel).selected) {
                        adapter.selectedPosition = current
                        adapter.getSelectedModel(adapter.selectedPosition).selected = false
                    }
                }
            }
            item.selected = true
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = position
            adapter.notifyItemChanged(position)
            val value: Number? = item.value
            if (value != null) {
                val intValue: Int = value.toInt()
                val listener: SetBirthListener? = adapter.listener
                if (listener != null) {
                    listener.onItemClick(intValue, adapter.selectedList as ArrayList<SelectedModel>)
                }
            }
        }
    }
}
