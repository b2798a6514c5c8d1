/*
 * Forwards each click to the adapter as a drawer menu type chosen by the fixed action code: 0
 * sends VIEW_LV, 1 sends ADD_COIN and any other value sends ADD_POINT.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.flow.leftdrawer.DrawerListAdapter
import com.melnevex.garvato.services.model.enums.DrawerMenuType

class DrawerMenuClickListener(
    val adapter: DrawerListAdapter,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {

        when (action) {
            0 ->
                adapter.onClickMenu(DrawerMenuType.VIEW_LV)
            1 ->
                adapter.onClickMenu(DrawerMenuType.ADD_COIN)
            else ->
                adapter.onClickMenu(DrawerMenuType.ADD_POINT)
        }
    }
}
