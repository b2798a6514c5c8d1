/*
 * Maps a subscription count to sharing commands. Any subscriber emits START at once; zero
 * subscribers waits stopTimeout, then may emit STOP and wait replayExpiration, and finally resets
 * the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SharingCommandEmitter(private val config: SharingConfig) {
    suspend operator fun invoke(
        collector: FlowCollector<SharingCommand>,
        subscriptionCount: Int
    ) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(config.stopTimeout)
            // With replayExpiration 0, the plain STOP and the second wait are skipped, e.g.
            // stopTimeout 5000 gives one STOP_AND_RESET_REPLAY_CACHE after 5000 ms.
            if (config.replayExpiration > 0) {
                collector.emit(SharingCommand.STOP)
                delay(config.replayExpiration)
            }
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
