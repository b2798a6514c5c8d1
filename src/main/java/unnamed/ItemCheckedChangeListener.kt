/*
 * Handles checkbox toggles for two list adapters, chosen by key: 0 selects the inventory adapter
 * and any other value the consent settings adapter. Each branch casts the shared adapter and
 * holder, finds the item at the holder's binding position, updates it and notifies that adapter's
 * listener.
 */
package unnamed

import android.widget.CompoundButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.flow.inventory.adapter.ItemInventoryAdapter
import com.melnevex.garvato.flow.pdpa.adapter.SettingPdpaAdapter

final class ItemCheckedChangeListener constructor(
    private val adapter: ListAdapter<*, *>,
    private val holder: RecyclerView.ViewHolder,
    private val key: Int
)
    : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (key) {
            0 -> {
                // If the key does not match the adapter's real type, this cast throws
                // ClassCastException.
                val mAdapter = adapter as ItemInventoryAdapter
                val viewHolder = holder as ItemInventoryAdapter.ViewHolder

                val item = mAdapter.currentList[viewHolder.bindingAdapterPosition]
                // The item's flag is toggled rather than copied from isChecked.
                item.isSelected = !item.isSelected

                viewHolder.binding.apply {
                    // A checked item gets the normal alpha and a select callback, and an unchecked
                    // one is dimmed with the expired alpha and gets an unselect callback.
                    if (isChecked) {
                        cardItemInventory.alpha = mAdapter.normalAlpha
                        mAdapter.onItemInventoryListener.onItemSelect(item)
                    } else {
                        cardItemInventory.alpha = mAdapter.expiredAlpha
                        mAdapter.onItemInventoryListener.onItemUnSelect(item)
                    }
                }
            }
            else -> {
                val mAdapter = adapter as SettingPdpaAdapter
                val viewHolder = holder as SettingPdpaAdapter.ViewHolder
                val item = mAdapter.currentList[viewHolder.bindingAdapterPosition]
                // Only an actual change is written and reported, so setting the checkbox to its
                // current value fires no consent callback.
                if (item.agreement.isAccepted != isChecked) {
                    item.agreement.isAccepted = isChecked
                    mAdapter.listener?.onConsentChanged(item.agreement)
                }
            }
        }
    }
}
