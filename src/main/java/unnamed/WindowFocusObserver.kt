/*
 * Forwards window focus changes. snapshotFlow re-reads TaggedLambda whenever the state it reads
 * changes and emits only changed values, each passed to the current callback held in focused.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.WindowInfo
import kotlinx.coroutines.CoroutineScope

class WindowFocusObserver(
    private val windowInfo: WindowInfo,
    private val focused: State<(Boolean) -> Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(TaggedLambda(windowInfo, 17)).collect { focused.value(it as Boolean) }
    }
}
