/*
 * Runs the runner's block in a LiveDataScopeImpl built from the caller's coroutine context, then
 * calls onDone if the block returns normally.
 */
package unnamed

import androidx.lifecycle.BlockRunner
import androidx.lifecycle.LiveDataScopeImpl
import kotlinx.coroutines.CoroutineScope

class BlockRunnerCoroutine(private val runner:BlockRunner){
    suspend operator fun invoke(scope:CoroutineScope) {
        runner.block(LiveDataScopeImpl(runner.liveData,scope.coroutineContext))
        runner.onDone()
    }
}
