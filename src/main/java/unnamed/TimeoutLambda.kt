package unnamed

import kotlinx.coroutines.TimeoutCancellationException

import kotlin.time.Duration

/**
 * Lambda that always fails with a TimeoutCancellationException for the given timeout.
 */
internal class TimeoutLambda(
    private val timeout: Duration
) : suspend () -> Nothing {

    /**
     * Never returns. The message uses the Duration's string form, for example "Timed out waiting
     * for 5s".
     */
    override suspend fun invoke(): Nothing {
        throw TimeoutCancellationException("Timed out waiting for $timeout")
    }
}
