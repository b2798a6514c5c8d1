/*
 * Carries out one SharingCommand against a MutableSharedFlow. START collects the upstream into the
 * shared flow and suspends until upstream ends. The file-level suppression allows use of the
 * library-internal NO_VALUE marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingCommand.START
import kotlinx.coroutines.flow.SharingCommand.STOP
import kotlinx.coroutines.flow.SharingCommand.STOP_AND_RESET_REPLAY_CACHE

class SharingCommandHandler<T>(
    private val upstream: Flow<T>,
    private val sharedFlow: MutableSharedFlow<T>,
    private val replayValue: T
) {
    suspend fun handle(command: SharingCommand) {
        when (command) {
            START -> upstream.collect(sharedFlow)
            // Stopping leaves the replay cache untouched
            STOP -> Unit
            STOP_AND_RESET_REPLAY_CACHE -> {
                // NO_VALUE means no initial value was given, so the cache is emptied; otherwise
                // tryEmit puts the initial value back as the replayed item.
                if (replayValue === NO_VALUE) {
                    sharedFlow.resetReplayCache()
                } else {
                    sharedFlow.tryEmit(replayValue)
                }
            }
        }
    }
}
