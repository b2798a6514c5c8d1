/*
 * Wraps removing count applier nodes from index as a function object with the Compose change
 * signature.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

class ApplierRemoveAction(
    private val index: Int,
    private val count: Int,
) : (Applier<*>, SlotWriter, RememberManager) -> Unit {
    override fun invoke(applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager) {
        // Only the applier is used; slots and rememberManager are ignored.
        applier.remove(index, count)
    }
}
