/*
 * Kind 0 hands a long click to the owner DragStartHelper and returns its answer; other kinds
 * toggle the adapter's select mode and always consume the click.
 */
package unnamed

import android.view.View

import androidx.core.view.DragStartHelper

import com.melnevex.garvato.flow.inventory.adapter.ItemInventoryAdapter

class ItemLongClickListener(val owner: Any, val kind: Int) : View.OnLongClickListener {
    public override fun onLongClick(view: View): Boolean {
        return when (kind) {
            0 -> (owner as DragStartHelper).onLongClick(view)
            else -> {
                (owner as ItemInventoryAdapter).changeSelectMode()
                return true
            }
        }
    }
}
