/*
 * Binds a suspending block to a pointer input filter so it can be invoked given a scope, which it
 * ignores.
 */
package unnamed

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilter

import kotlinx.coroutines.CoroutineScope

class SuspendingPointerInputLambda(
    private val block: suspend (SuspendingPointerInputFilter) -> Unit,
    private val filter: SuspendingPointerInputFilter
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        block.invoke(filter)
    }
}
