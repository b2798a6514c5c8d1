/*
 * Click handler reporting the drawer menu type of its row to the adapter; both id branches do the
 * same.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.leftdrawer.DrawerListAdapter

class DrawerMenuItemClickListener(
    private val adapter: DrawerListAdapter,
    private val item: DrawerListAdapter.ListItem,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                // Position is read at click time, so a moved row maps to its current item.
                adapter.onClickMenu(
                    adapter.getItem(item.bindingAdapterPosition).drawerMenuType,
                )
            }
            else -> {
                adapter.onClickMenu(
                    adapter.getItem(item.bindingAdapterPosition).drawerMenuType,
                )
            }
        }
    }
}
