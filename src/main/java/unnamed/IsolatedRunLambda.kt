package unnamed

import kotlinx.coroutines.launch

suspend fun IsolationHolder<*, *>.isolatedRun() {
    var success = false
    // The flag is set only inside the block, so it stays false if the block never runs.
    singleRunner.runInIsolation(2) {
        success = runIsolated()
    }
    // The follow-up work only starts when the isolated run reported success.
    if (success) {
        scope.launch {
            launchFollowUp()
        }
    }
}
