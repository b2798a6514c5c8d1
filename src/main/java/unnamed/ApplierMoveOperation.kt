/*
 * Holds a pending node move that, when invoked, asks the applier to shift count children from
 * index from to index to.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

class ApplierMoveOperation(
    val from: Int,
    val to: Int,
    val count: Int
) : (Applier<*>, SlotWriter, RememberManager) -> Unit {
    override fun invoke(
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        applier.move(from, to, count)
    }

}
