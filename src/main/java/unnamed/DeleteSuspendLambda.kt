package unnamed

/** Suspend lambda that passes the collected value on to the host's event callback. */
class DeleteSuspendLambda(
    private val host: PageEventFilterLambda, private val value: Any?
) {
    suspend fun invokeSuspend(): Any? {
        // The callback's return value becomes the result of the suspend call.
        return host.collector.label.event(value)
    }
}
