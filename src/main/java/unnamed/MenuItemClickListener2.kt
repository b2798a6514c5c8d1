/*
 * Handles a menu click on the transaction screens. Kind 0 calls switchUrlEncoding on the
 * activity's g(), and any other kind calls the fragment's c.launch with an export name built from
 * the current time in milliseconds.
 */
package unnamed

import android.view.MenuItem
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment

internal class MenuItemClickListener2(
    private val target: Any,
    private val kind: Int
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            0 -> (target as TransactionActivity).g().switchUrlEncoding()
            else -> (target as TransactionPayloadFragment).c.launch(
                "chucker-export-${System.currentTimeMillis()}"
            )
        }
        // Both kinds return true, which marks the click as consumed.
        return true
    }
}
