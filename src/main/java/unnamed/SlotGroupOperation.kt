/*
 * A Compose slot-table step that, when invoked, applies amount in one of three ways chosen by
 * kind.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

public class SlotGroupOperation(
    public val amount: Int,
    public val kind: Int,
) : Function3<Applier<*>, SlotWriter, RememberManager, Unit> {

    private fun moveUpByAmount(
        applier: Applier<*>,
        slotWriter: SlotWriter,
        rememberManager: RememberManager,
    ) {
        // An amount of zero or less makes no up calls, since repeat then runs zero times.
        repeat(amount) { applier.up() }
    }

    public override fun invoke(
        applier: Applier<*>,
        slotWriter: SlotWriter,
        rememberManager: RememberManager,
    ) {
        // Kind 0 advances the writer by amount, kind 1 moves the applier up amount times, and any
        // other value moves the current group by amount.
        when (kind) {
            0 -> slotWriter.advanceBy(amount)
            1 -> moveUpByAmount(applier, slotWriter, rememberManager)
            else -> slotWriter.moveGroup(amount)
        }
    }
}
