package unnamed

/**
 * Suspends until the block decides for the value, then returns the opposite.
 */
internal suspend fun NegatedSuspendLambda(
    value: Any?,
    block: suspend (Any?) -> Boolean,
): Boolean = !block(value)
