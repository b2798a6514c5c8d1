/*
 * Runs block alongside a fresh Recomposer. The Recomposer recomposes in a child coroutine launched
 * on the given scope, and it is closed and joined before the block's result is returned.
 */
package unnamed

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecomposerRunCoroutine(
    private val block: suspend (scope: CoroutineScope, recomposer: Recomposer) -> Any?,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        val result = block(scope, recomposer)
        recomposer.close()
        recomposer.join()
        return result
    }
}
