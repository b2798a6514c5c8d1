/*
 * Acts as a function-typed click callback that hands each selected menu item to the activity's
 * onMenuItemSelected.
 */
package unnamed

import com.melnevex.garvato.flow.account.activity.ManageAccountActivity
import com.melnevex.garvato.flow.account.adapter.ManageAccountAdapter

class ManageAccountMenuClickHandler(
    private val activity: ManageAccountActivity,
) : (ManageAccountAdapter.ManageAccountMenuItem) -> Unit {
    override fun invoke(item: ManageAccountAdapter.ManageAccountMenuItem) {
        activity.onMenuItemSelected(item)
    }
}
